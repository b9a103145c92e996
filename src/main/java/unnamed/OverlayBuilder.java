/*
 * Collects overlay settings: a context, an initially empty item list, padding of 5.0 on each axis,
 * and width, height and max height of -2. It also holds gravity 8388611 and no typeface until one
 * is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import java.util.ArrayList;

public final class OverlayBuilder {
    public OverlayBuilder(Context context) {
        this.context = context;
        this.items = new ArrayList();
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
    }

    public final ArrayList items;
    public final Context context;
    public float paddingX = 5.0f;
    public float paddingY = 5.0f;
    public int width = -2;
    public int height = -2;
    public int maxHeight = -2;
    public int gravity = 8388611;
    public Typeface typeface = null;
}
