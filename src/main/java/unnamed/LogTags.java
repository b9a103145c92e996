package unnamed;

/**
 * Holds the prefixed log tag used for worker factory messages.
 */
public abstract class LogTags {
   public static final String TAG = WorkLogger.tagWithPrefix("WorkerFactory");
}
