package app.session

interface SessionSender {
    /**
     * SessionInitiator calls this in a launched coroutine, so starting a session never waits on
     * delivery.
     */
    suspend fun sendSession(sessionDetails: SessionDetails)
}
