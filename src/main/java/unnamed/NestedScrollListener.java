/*
 * Adds a nested scroll callback that also takes an array of consumed distances.
 */
package unnamed;

import android.view.View;

public interface NestedScrollListener extends NestedScrollCallbacks {
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
