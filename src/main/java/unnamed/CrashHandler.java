/*
 * Logs an uncaught throwable under the stored thread name into the owner's crash report, then
 * flushes it; calls are serialized on this handler.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
  public final CrashOwner owner;
  public final String threadName;

  public CrashHandler(CrashOwner owner, String threadName) {
    this.owner = owner;
    this.threadName = threadName;
  }

  @Override
  public final synchronized void uncaughtException(Thread t, Throwable e) {
    CrashReport report = owner.reporter.report;
    report.logger.log(e, threadName);
    CrashReporter.flush(report);
  }
}
