/*
 * A gt subclass that holds bar size, ring color and size, and an animation flag as public fields;
 * its constructor only forwards to gt.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class ProgressRingView extends gt {
    public int barHeight;
    public int barWidth;
    public int ringColor;
    public int ringSize;
    public boolean animated;

    public ProgressRingView(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes) {
        super(context, attr, defStyleAttr, defStyleRes);
    }
}
