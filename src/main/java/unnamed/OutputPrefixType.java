/*
 * One class plays several roles, chosen by prefixId. The nine constants pair a label with ids 0 to
 * 2, and the other constructors set 3 or 5. toString returns the bare label for ids 0 to 2, the
 * label in angle brackets for 6, and the default object string otherwise. get starts a background
 * HandlerThread named by the label and returns a Handler on its looper. accept sends the label and
 * a callback wrapping a TaskCompletionSource to a service in one parcel transaction.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.Process;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class OutputPrefixType implements TaskConsumer, HandlerSupplier {

  public static final OutputPrefixType TINK_0 = new OutputPrefixType("TINK", 0);

  public static final OutputPrefixType CRUNCHY_0 = new OutputPrefixType("CRUNCHY", 0);

  public static final OutputPrefixType NO_PREFIX_0 = new OutputPrefixType("NO_PREFIX", 0);

  public static final OutputPrefixType TINK_1 = new OutputPrefixType("TINK", 1);

  public static final OutputPrefixType NO_PREFIX_1 = new OutputPrefixType("NO_PREFIX", 1);

  public static final OutputPrefixType TINK_2 = new OutputPrefixType("TINK", 2);

  public static final OutputPrefixType CRUNCHY_2 = new OutputPrefixType("CRUNCHY", 2);

  public static final OutputPrefixType LEGACY_2 = new OutputPrefixType("LEGACY", 2);

  public static final OutputPrefixType NO_PREFIX_2 = new OutputPrefixType("NO_PREFIX", 2);

  // Selects which of the behaviours below this instance provides.
  public final int prefixId;
  public String label;

  public OutputPrefixType(String label) {
    this.prefixId = 3;
    this.label = label;
    // An empty label is logged and then throw null raises a NullPointerException, so no instance
    // is built.
    if (label.length() <= 0) {
      ErrorUtils.logError("userId should not be empty");
      throw null;
    }
  }

  @Override
  public String toString() {
    switch (prefixId) {
      case 0:return label;
      case 1:return label;
      case 2:return label;
      case 6:return FormatUtils.wrap(new StringBuilder("<"), label, '>');
      default:return super.toString();
    }
  }

  @Override
  public Object get() {
    // Each call starts a separate thread, so repeated calls give separate threads and handlers.
    HandlerThread thread = new HandlerThread(label, Process.THREAD_PRIORITY_BACKGROUND);
    thread.start();
    return (Object) (new Handler(thread.getLooper()));
  }

  @Override
  public void accept(Object client, Object taskSource) {
    TaskCompletionSource ts = (TaskCompletionSource) taskSource;
    BaseClient c = (ServiceClient) client;
    try {
      int callFlag = ServiceCallFlags.flag;

      CallbackWrapper wrapper = new CallbackWrapper(ts);

      ServiceProxy stub = (ServiceStub) c.getService();
      String account = label;
      Parcel parcel = stub.obtainParcel();
      // The callback binder is written before the label string, so the receiving side reads them
      // in that order.
      ParcelUtils.writeCallbackBinder(parcel, wrapper);
      parcel.writeString(account);
      stub.transact(parcel, 5);

    } catch (Throwable throwable) {
      // Checked and unchecked failures alike propagate unchanged instead of being wrapped.
      throw rethrow(throwable);
    }
  }

  public OutputPrefixType(String label, int prefixId) {
    this.prefixId = prefixId;
    this.label = label;
  }

  public OutputPrefixType() {
    // label is left null; with id 5, toString falls to the default object string.
    this.prefixId = 5;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable escapes; the return type
    // only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
