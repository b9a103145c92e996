/*
 * Four named constants, all built with the value 11, so they carry the same value and differ only
 * by identity; the constructor hands its value to ViewStateBase.
 */
package unnamed;

public final class ViewVisibilityState extends ViewStateBase {
    public static final ViewVisibilityState BASELINE = new ViewVisibilityState(11);
    public static final ViewVisibilityState CENTER = new ViewVisibilityState(11);
    public static final ViewVisibilityState END = new ViewVisibilityState(11);
    public static final ViewVisibilityState START = new ViewVisibilityState(11);

    public ViewVisibilityState(int value) {
        super(value);
    }
}
