package oblanex;

/**
 * Adds nothing to PackCallback; it only passes both arguments to it.
 */
public final class PackSessionTask extends PackCallback {
   public PackSessionTask(PackServiceClient info, tasks.TaskSource taskState) {
      super(info, taskState);
   }
}
