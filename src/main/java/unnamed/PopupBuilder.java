/*
 * Holds the settings for building a popup: the Context, an empty item list, and mutable layout
 * fields with fixed defaults (5.0 margins, -2 sizes, a fixed gravity value and no typeface).
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import java.util.ArrayList;

public final class PopupBuilder {
    public final ArrayList items;
    public final Context context;
    public float horizontalMargin = 5.0f;
    public float verticalMargin = 5.0f;
    public int width = -2;
    public int height = -2;
    public int minimumWidth = -2;
    public int gravity = 8388611;
    public Typeface typeface = null;

    public PopupBuilder(Context context) {
        super();
        this.context = context;
        this.items = new ArrayList();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
