/*
 * Carries one Executor, fixed at construction, in a public final field.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Holder for an Executor. */
public final class ExecutorHolder {

  public final Executor executor;

  public ExecutorHolder(Executor executor) {
    this.executor = executor;
  }
}
