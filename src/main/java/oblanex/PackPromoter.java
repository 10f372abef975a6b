package oblanex;

import core.LazyInstance;
import dispatch.IndexedRunnable;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Moves a pack's files from one version directory to another and then records the move.
 */
public final class PackPromoter {
   public final PackStorage storage;
   public final LazyInstance listenerProvider;
   public final SessionRepository sessionRepository;
   public final LazyInstance executorProvider;
   public final PackRegistry packRegistry;

   public final void promotePack(PromotionTask task) {
      // A missing source throws PackException carrying the session id, before anything at the
      // destination is touched.
      File source = this.storage.getPackDir(task.packName, task.sourceVersion, task.packVersion);
      if (!source.exists()) {
         throw new PackException(String.format("Cannot find pack files to promote for pack %s at %s", task.packName, source.getAbsolutePath()), task.sessionId);
      } else {
         File destination = this.storage.getPackDir(task.packName, task.targetVersion, task.packVersion);
         // Creates the destination and any missing parent directories before the rename.
         destination.mkdirs();
         // A failed rename throws here, so nothing below runs.
         if (!source.renameTo(destination)) {
            throw new PackException(String.format("Cannot promote pack %s from %s to %s", task.packName, source.getAbsolutePath(), destination.getAbsolutePath()), task.sessionId);
         } else {
            // 11 selects which action the shared runnable performs
            ((Executor)this.executorProvider.get()).execute(new IndexedRunnable(this, task, 11));
            // Runs only after the files have moved, so the stored version is updated only for a
            // successful move.
            this.sessionRepository.updateVersion(task.packName, task.targetVersion, task.packVersion);
            // Resets the pack's registry entry to 0.0.
            this.packRegistry.register(task.packName);
            ((PackStatusListener)this.listenerProvider.get()).onPackPromoted(task.sessionId, task.packName);
         }
      }
   }

   public PackPromoter(PackStorage storage, LazyInstance listenerProvider, SessionRepository sessionRepository, LazyInstance executorProvider, PackRegistry packRegistry) {
      this.storage = storage;
      this.listenerProvider = listenerProvider;
      this.sessionRepository = sessionRepository;
      this.executorProvider = executorProvider;
      this.packRegistry = packRegistry;
   }
}
