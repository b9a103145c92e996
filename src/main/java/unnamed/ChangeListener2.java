package unnamed;

/**
 * Single-method callback; whoever calls onChanged decides what the flag means.
 */
public interface ChangeListener2 {
    void onChanged(boolean changed);
}
