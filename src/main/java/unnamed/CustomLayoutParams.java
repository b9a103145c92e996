/*
 * Layout params that add an anchor field to ListLayoutParams; each of the four constructors only
 * forwards its arguments to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends ListLayoutParams
{
    /**
     * No constructor assigns it, so it stays null until other code sets it.
     */
    public AnchorInfo anchor;
    
    public CustomLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public CustomLayoutParams(final int n, final int n2) {
        super(n, n2);
    }
    
    public CustomLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
    
    public CustomLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
