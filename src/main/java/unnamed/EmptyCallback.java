package unnamed;

/**
 * A {@link Callback} which takes no action.
 */
public final class EmptyCallback implements Callback {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void onEmpty() {
    }
}
