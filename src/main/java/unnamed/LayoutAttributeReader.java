/*
 * Reads a fixed set of layout attributes from XML into public fields. Each styleable index present
 * in the attribute set is translated through a static table to an internal code, and that code
 * picks which field is set and how the raw value is read. Current field values serve as defaults,
 * so values already present survive when an attribute is absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class LayoutAttributeReader {
    /**
     * Maps a styleable index to an internal code from 1 to 10. SparseIntArray.get returns 0 for an
     * unmapped index, which matches no branch below, so such attributes are skipped.
     */
    public static final SparseIntArray ATTR_MAP = new SparseIntArray();
    public float alpha;
    public int mainAxis;
    public String tag;
    public int count;
    public float elevation;
    public int layer;
    public int targetId;
    public float scale;
    public int order;

    static {
        ATTR_MAP.append(3, 1);
        ATTR_MAP.append(5, 2);
        ATTR_MAP.append(9, 3);
        ATTR_MAP.append(2, 4);
        ATTR_MAP.append(1, 5);
        ATTR_MAP.append(0, 6);
        ATTR_MAP.append(4, 7);
        ATTR_MAP.append(8, 8);
        ATTR_MAP.append(7, 9);
        ATTR_MAP.append(6, 10);
    }

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.LAYOUT_ATTRS);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Only attributes actually present in the set are visited, since the loop walks
        // getIndexCount() entries rather than every styleable slot.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // For example, styleable index 3 maps to code 1 and is read into alpha, while index 6
            // maps to code 10 and goes through the target-id branch.
            int attribute = ATTR_MAP.get(index);
            if (attribute == 10) {
                // In TypedValue, type 1 is a reference and type 3 a string. A string is kept as
                // tag, and it is also resolved to an id only when a slash appears after its first
                // character: "a/b" is resolved, "/b" is not.
                int type = obtainStyledAttributes.peekValue(index).type;
                if (type == 1) {
                    this.targetId = obtainStyledAttributes.getResourceId(index, -1);
                } else if (type == 3) {
                    String string = obtainStyledAttributes.getString(index);
                    this.tag = string;
                    if (string.indexOf("/") > 0) {
                        this.targetId = obtainStyledAttributes.getResourceId(index, -1);
                    }
                } else {
                    obtainStyledAttributes.getInteger(index, this.targetId);
                }
            } else if (attribute != 1) {
                switch (attribute) {
                    case 2:
                        this.count = obtainStyledAttributes.getInt(index, this.count);
                        break;
                    case 3:
                        // the value is read but not kept
                        if (obtainStyledAttributes.peekValue(index).type == 3) {
                            obtainStyledAttributes.getString(index);
                            break;
                        } else {
                            // The integer indexes NamedValues.NAMES, so a value outside that
                            // array's bounds throws ArrayIndexOutOfBoundsException.
                            String name = NamedValues.NAMES[obtainStyledAttributes.getInteger(index, 0)];
                            break;
                        }
                    case 4:
                        obtainStyledAttributes.getInt(index, 0);
                        break;
                    case 5:
                        // Resolves the id through LayoutAttributes.lookupId, passing the current
                        // mainAxis as the fallback.
                        this.mainAxis = LayoutAttributes.lookupId(obtainStyledAttributes, index, this.mainAxis);
                        break;
                    case 6:
                        this.order = obtainStyledAttributes.getInteger(index, this.order);
                        break;
                    case 7:
                        this.scale = obtainStyledAttributes.getFloat(index, this.scale);
                        break;
                    case 8:
                        this.layer = obtainStyledAttributes.getInteger(index, this.layer);
                        break;
                    case 9:
                        this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
                        break;
                }
            } else {
                this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
            }
        }
        // Returns the TypedArray to the system pool; it must not be used after this call.
        obtainStyledAttributes.recycle();
    }
}
