/*
 * LinearLayout.LayoutParams subclass that adds no fields. Each of its four constructors forwards
 * its arguments to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class WeightedLayoutParams extends android.widget.LinearLayout.LayoutParams {

    /**
     * x and y reach the superclass as width and height, and weight stays at its default of 0.
     */
    public WeightedLayoutParams(int x, int y) {
        super(x, y);
    }

    public WeightedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

}
