/*
 * Change listener that queues a work task on an executor for each reported work id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkSchedulerTask implements ChangeListener {

   public final Executor executor;
   public final WorkDatabase workDatabase;
   public final List schedulers;
   public final WorkConfiguration configuration;

   public WorkSchedulerTask(final Executor executor, final WorkDatabase workDatabase, final List schedulers, final WorkConfiguration configuration) {
      this.executor = executor;
      this.workDatabase = workDatabase;
      this.schedulers = schedulers;
      this.configuration = configuration;
   }

   @Override
   public final void onChanged(final WorkId id, final boolean v) {
      Executor executor = this.executor;
      WorkTaskRunnable task = new WorkTaskRunnable(this.workDatabase, id, this.schedulers, this.configuration, 8);
      // The task runs on the given executor, not on the thread that reported the change.
      executor.execute(task);
   }
}
