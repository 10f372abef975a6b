package oblanex;

import java.io.File;

public final class SessionDeleter implements SessionOperation {
   public final SessionRepository sessionRepository;
   public final int sessionId;

   @Override
   public final Object perform() {
      SessionRepository repository = this.sessionRepository;
      int sessionId = this.sessionId;
      SessionEntry entry = repository.getSession(sessionId);
      SessionState session = entry.state;
      int status = session.status;
      // Deletion is refused unless the status passes the n check. Otherwise it throws
      // PackException with the session id.
      if (!androidx.activity.m_2.n(status)) {
         throw new PackException(String.format("Could not safely delete session %d because it is not in a terminal state.", sessionId), sessionId);
      } else {
         repository.storage.clearPackFiles(session.packName, entry.version, session.packVersion);
         // The state is read again from the entry rather than reusing the copy checked above.
         SessionState currentState = entry.state;
         int currentStatus = currentState.status;
         // Only statuses 5 and 6 also remove the pack directory. Other statuses stop after
         // clearPackFiles.
         if (currentStatus == 5 || currentStatus == 6) {
            PackStorage storage = repository.storage;
            String packName = currentState.packName;
            int version = entry.version;
            long packVersion = currentState.packVersion;
            File packDir = storage.getPackDir(packName, version, packVersion);
            // Skips deletion when the directory is already gone.
            if (packDir.exists()) {
               PackStorage.deleteDir(storage.getPackDir(packName, version, packVersion));
            }
         }

         return null;
      }
   }

   public SessionDeleter(SessionRepository sessionRepository, int sessionId) {
      this.sessionRepository = sessionRepository;
      this.sessionId = sessionId;
   }
}
