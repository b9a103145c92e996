package unnamed;

/**
 * Callback that receives the affected WorkGenerationalId together with a boolean value.
 */
public interface ChangeListener {
   void onChanged(WorkGenerationalId id, boolean value);
}
