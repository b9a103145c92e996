/*
 * Supplies the edge-specific geometry a SideSheetBehavior uses while its sheet is dragged or
 * settled, one variant per screen edge. Every answer is computed from the behavior fields l, m, n,
 * o and k as they stand, plus the view's current edges and margins. Results therefore track
 * whatever values the behavior holds at the moment of the call. The two variants mirror each
 * other: the left sheet hides at negative offsets and expands with positive velocity, the right
 * sheet the reverse.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

// variant 0 serves a sheet on the left edge, any other value one on the right edge
public final class SideSheetDragCallback extends SheetDelegate {
    public final int variant;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior, int variant) {
        this.variant = variant;
        this.behavior = behavior;
    }

    @Override
    public final int getExpandedOffset() {
        switch (this.variant) {
            case 0:
                // Clamped at 0. Left: n 10 and o 4 give an expanded offset of 14. Right: m 1080, l
                // 300 and o 4 give 776.
                return Math.max(0, this.behavior.n + this.behavior.o);
            default:
                return Math.max(0, this.behavior.m - this.behavior.l - this.behavior.o);
        }
    }

    @Override
    public final int getHiddenOffset() {
        switch (this.variant) {
            case 0:
                // The left sheet hides fully beyond the left edge, for example -304 with l 300 and
                // o 4. The right sheet hides at m.
                return (-this.behavior.l) - this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getMaxDragPosition() {
        switch (this.variant) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getMinDragPosition() {
        int variant = this.variant;
        if (variant != 0) {
            // For the right sheet the lowest drag position is its expanded offset. For the left
            // sheet it is -l.
            return getExpandedOffset();
        }
        return -this.behavior.l;
    }

    @Override
    public final int getOuterEdgeOf(View view) {
        switch (this.variant) {
            case 0:
                // Pushes the outer edge out by o: past the right edge for the left sheet, before
                // the left edge for the right sheet.
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.variant) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getSheetEdge() {
        switch (this.variant) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isExpandingVelocity(float velocity) {
        switch (this.variant) {
            case 0:
                // The left sheet expands on a rightward (positive) velocity, the right sheet on a
                // leftward (negative) one. Zero counts as neither.
                if (velocity > 0.0f) {
                    return true;
                }
                return false;
            default:
                if (velocity < 0.0f) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean isNearExpandedPosition(View view) {
        int variant = this.variant;
        boolean near = false;
        if (variant != 0) {
            // True when the right sheet's left edge lies past the midpoint of the expanded offset
            // and m. For 776 and 1080 that midpoint is 928, computed with integer division.
            if (view.getLeft() > (getExpandedOffset() + this.behavior.m) / 2) {
                near = true;
            }
            return near;
        }
        // True when the left sheet's right edge lies left of (expanded - hidden) / 2. For 14 and
        // -304 that is 159.
        if (view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2) {
            near = true;
        }
        return near;
    }

    @Override
    public final boolean isSignificantSwipe(float velocityX, float velocityY) {
        switch (this.variant) {
            case 0:
                // Both variants apply the same test: horizontal speed must exceed vertical speed
                // and also 500. So 600 against 100 passes, but 400 against 100, or 600 against
                // 700, fails.
                if (Math.abs(velocityX) <= Math.abs(velocityY) || Math.abs(velocityX) <= 500.0f) {
                    return false;
                }
                return true;
            default:
                if (Math.abs(velocityX) <= Math.abs(velocityY) || Math.abs(velocityX) <= 500.0f) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final boolean shouldHide(View view, float velocity) {
        int variant = this.variant;
        boolean hide = false;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        if (variant != 0) {
            // Projects the view's right edge by k times the velocity and hides if the absolute
            // result exceeds 0.5. The left variant below does the same with the left edge.
            if (Math.abs((sideSheetBehavior.k * velocity) + view.getRight()) > 0.5f) {
                hide = true;
            }
            return hide;
        }
        if (Math.abs((sideSheetBehavior.k * velocity) + view.getLeft()) > 0.5f) {
            hide = true;
        }
        return hide;
    }

    @Override
    public final void setSideMargin(ViewGroup.MarginLayoutParams params, int margin) {
        // Writes rightMargin for the right sheet and leftMargin for the left sheet. getSideMargin
        // and readSideMargin read the same fields.
        int variant = this.variant;
        if (variant != 0) {
            params.rightMargin = margin;
            return;
        }
        params.leftMargin = margin;
    }

    @Override
    public final void updateSideMargin(ViewGroup.MarginLayoutParams params, int position, int margin) {
        switch (this.variant) {
            case 0:
                // Nothing changes once position exceeds m. Below that, the left variant stores the
                // given margin, while the right variant ignores it and uses m minus position, e.g.
                // 80 at position 1000 with m 1080.
                if (position <= this.behavior.m) {
                    params.leftMargin = margin;
                    return;
                }
                return;
            default:
                if (position <= this.behavior.m) {
                    params.rightMargin = this.behavior.m - position;
                    return;
                }
                return;
        }
    }

    @Override
    public final int getSideMargin(ViewGroup.MarginLayoutParams params) {
        int variant = this.variant;
        if (variant != 0) {
            return params.rightMargin;
        }
        return params.leftMargin;
    }

    @Override
    public final float getSlideOffset(int position) {
        float hiddenOffset;
        int variant = this.variant;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        if (variant != 0) {
            float parentWidth = sideSheetBehavior.m;
            // Right sheet: the fraction of the way from m to the expanded offset. Position 928
            // with m 1080 and expanded 776 gives 0.5.
            return (parentWidth - position) / (parentWidth - getExpandedOffset());
        }
        hiddenOffset = getHiddenOffset();
        // Left sheet: (position - hidden) / (expanded - hidden). Position -145 with hidden -304
        // and expanded 14 gives 0.5.
        return (position - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
    }

    @Override
    public final int readSideMargin(ViewGroup.MarginLayoutParams params) {
        int variant = this.variant;
        if (variant != 0) {
            return params.rightMargin;
        }
        return params.leftMargin;
    }
}
