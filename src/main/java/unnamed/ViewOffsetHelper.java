/*
 * Holds a view plus layout, offset and temporary top and left positions, all starting at zero; it
 * does no work itself.
 */
package unnamed;

import android.view.View;

public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;
    public int tempTop;
    public int tempLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }
}
