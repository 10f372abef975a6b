package app.session

/**
 * Only the timestamp, collection status and installation id can change after construction.
 */
data class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    var eventTimestampUs: Long,
    var dataCollectionStatus: DataCollectionStatus = DataCollectionStatus(),
    var firebaseInstallationId: String = ""
)
