/*
 * Singleton provider whose SharedState is created when INSTANCE is built and placed in a
 * ValueHolder. get returns the holder's current value, which starts as that state.
 */
package unnamed;

public final class SharedStateProvider implements Provider {
    public static final SharedStateProvider INSTANCE = new SharedStateProvider();
    public final ValueHolder holder;

    public SharedStateProvider() {
        SharedState state = new SharedState();
        holder = new ValueHolder(state);
    }

    @Override
    public final SharedState get() {
        ValueHolder holder = this.holder;
        return (SharedState) holder.value;
    }
}
