/*
 * Adapts a BackgroundTask to Runnable, with run calling its execute method. It also posts objects
 * to the main thread through a lazily created Handler kept in a static field, so every instance
 * shares that Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs a task and can post objects to the main thread.
 */
public final class MainThreadRunner implements Runnable {

  public volatile int state;

  public static Handler mainHandler;
  public final BackgroundTask task;
  public final AtomicBoolean started;
  public final AtomicBoolean finished;
  public final TaskFuture scheduler;

  public MainThreadRunner(BackgroundTask task) {
    this.task = task;
    state = 1;
    this.started = new AtomicBoolean();
    this.finished = new AtomicBoolean();
    final TaskCallable callback = new TaskCallable(this, 0);
    this.scheduler = new TaskFuture(this, callback);
  }

  /**
   * Posts the given object to the main thread.
   */
  public final void postOnMainThread(final Object callback) {
    Handler handler;
    // The class lock ensures concurrent first callers create only one Handler; the post itself
    // happens after the lock is released.
    synchronized (MainThreadRunner.class) {
      if (MainThreadRunner.mainHandler == null) {
        MainThreadRunner.mainHandler = new Handler(Looper.getMainLooper());
      }
      handler = MainThreadRunner.mainHandler;
    }
    handler.post(new MainThreadMessage(this, callback, 7, false));
  }

  @Override
  public final void run() {
    task.execute();
  }
}
