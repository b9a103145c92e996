package unnamed;

/**
 * Callback that receives the affected GenerationalWorkId together with a boolean value.
 */
public interface ChangeListener {
   void onChanged(GenerationalWorkId id, boolean value);
}
