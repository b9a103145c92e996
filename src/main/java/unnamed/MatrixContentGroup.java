/*
 * Composite draw operation that draws each child in list order and passes the painter, the int and
 * the canvas through unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class MatrixContentGroup extends ShadowDrawOperation {
    /**
     * Raw list; each element must be a ShadowDrawOperation, or draw throws ClassCastException.
     */
    public final ArrayList children;
    public final Matrix matrix;

    public MatrixContentGroup(ArrayList arrayList, Matrix matrix2) {
        this.children = arrayList;
        this.matrix = matrix2;
    }

    @Override
    public final void draw(Matrix matrix2, ShadowPainter shadowPainter, int i, Canvas canvas) {
        // Children are drawn with the group's own matrix, not the one passed in.
        for (ShadowDrawOperation child : (ArrayList<ShadowDrawOperation>) this.children) {
            child.draw(this.matrix, shadowPainter, i, canvas);
        }
    }
}
