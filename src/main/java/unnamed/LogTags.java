/*
 * Holds the prefixed logging tag for worker factory messages, built once when the class loads.
 */
package unnamed;

import androidx.work.Logger;

public abstract class LogTags {
   public static final String TAG = Logger.tagWithPrefix("WorkerFactory");
}
