/*
 * Single-method callback interface through which a CallResult is delivered to the implementer.
 */
package unnamed;

public interface ResultCallback {
    public abstract void onResult(CallResult result);
}
