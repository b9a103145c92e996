/*
 * Callback that also accepts a failure, handed to onError as a Throwable.
 */
package unnamed;

public interface ErrorCallback extends Callback {
    void onError(Throwable th);
}
