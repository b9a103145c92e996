/*
 * Single-method callback that receives one boolean when a change is reported.
 */
package unnamed;

public interface BooleanChangeListener {
    void onChanged(boolean changed);
}
