/*
 * Abstract base for measuring and placing child views along one axis. Subclasses supply the start,
 * end, size, padding and margin figures for a layout manager, plus hooks that run around layout
 * and drawing. The factory builds an axis helper for orientation 0 or 1. Three constructors fill
 * the same three fields with different kinds of values, so the two non-int fields are declared
 * Object.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class LayoutOrientationHelper {
   public final Object layoutManager;
   public final Object tmpRect;
   public int lastPosition;



    /**
     * Any orientation other than 0 or 1 reports an error through ErrorUtils.fail and then returns
     * null.
     */
    public static LayoutOrientationHelper createForOrientation(androidx.recyclerview.widget.e e, int orientation) {
        switch (orientation) {
            case 0:
                return new AxisOrientationHelper(e,0);
            case 1:
                return new AxisOrientationHelper(e, 1);
            default:
                ErrorUtils.fail("invalid orientation");
                return null;
        }
    }
   public LayoutOrientationHelper(androidx.recyclerview.widget.e layoutManager) {
      // This constructor starts lastPosition at Integer.MIN_VALUE, while the other two start it at
      // 0 or at the value passed in.
      this.lastPosition = Integer.MIN_VALUE;
      this.tmpRect = new Rect();
      this.layoutManager = layoutManager;
   }

   public abstract void onLayoutStart(RenderState state);

   public abstract void onLayoutEnd(RenderState state);

   public abstract int getDecoratedStart(View view);

   public abstract int getDecoratedEnd(View view);

   public abstract int getDecoratedMeasurement(View view);

   public abstract int getDecoratedMeasurementInOther(View view);

   public abstract int getStartAfterPadding();

   public abstract int getEndAfterPadding();

   public abstract int getTotalSpace();

   public abstract int getEndPadding();

   public abstract int getMode();

   public abstract int getMeasurementMode();

   public abstract int getSize();

   public abstract int getMargin(View view);

   public abstract int getMarginOther(View view);

   public abstract void offsetChildren(int offset);

    public LayoutOrientationHelper(HelperOwner layoutManager) {
      this.lastPosition = 0;
      this.tmpRect = new ScratchState();
       this.layoutManager =layoutManager;

   }

   public abstract void onDrawAbove(RenderState state);

   public abstract void onDrawBelow(RenderState state);

   public abstract void onDrawLeft(RenderState state);

   public abstract void onDrawRight(RenderState state);

    public LayoutOrientationHelper(int p1, String p2,String p3) {
        this.lastPosition=p1;
        this.layoutManager=p2;
        this.tmpRect=p3;
    }

    public abstract ValueRange getRange(RenderState state);
}
