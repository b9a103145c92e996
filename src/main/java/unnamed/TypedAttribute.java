/*
 * Holds one typed custom attribute value read from XML, plus a flag, and builds such values from a
 * parser through a custom-attribute styleable. readAttributes scans every index of the styled
 * attributes to collect a name, a value and a type code, then stores one TypedAttribute under that
 * name. setValue puts the value into the field matching the ordinal that ChartDataUtil.ordinalOf
 * gives for the type code. The copy constructor takes only the type code from the source and then
 * sets a new value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class TypedAttribute {
    public boolean boolValue;
    public boolean flagged;
    public float floatValue;
    public int intValue;
    public int resourceId;
    public String stringValue;
    /**
     * Type code assigned in readAttributes, from 1 to 8, according to the getter used to read the
     * value.
     */
    public int valueType;

    public TypedAttribute() {
        this.flagged = false;
    }

    /**
     * Only valueType is copied, not the flag or any stored value; obj must have the class that
     * setValue expects for that type.
     */
    public TypedAttribute(TypedAttribute typedAttribute, Object obj) {
        this.flagged = false;
        typedAttribute.getClass();
        this.valueType = typedAttribute.valueType;
        setValue(obj);
    }

    /**
     * Adds at most one entry per call. Each index overwrites the name or the value, so if several
     * value attributes appear, the last one read wins. Nothing is stored unless both a name and a
     * value were found, and an existing entry under the same name is replaced.
     */
    public static void readAttributes(Context context, XmlResourceParser xmlResourceParser, HashMap attrMap) {
        int i;
        int iGetResourceId;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), AttributeStyleable.CUSTOM_ATTRIBUTE);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        String string = null;
        Object objValueOf = null;
        boolean z = false;
        int i2 = 0;
        for (int i3 = 0; i3 < indexCount; i3++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i3);
            // Index 0 gives the name with its first letter upper-cased, so "color" becomes
            // "Color"; an empty string stays as it is.
            if (index == 0) {
                string = typedArrayObtainStyledAttributes.getString(index);
                if (string != null && string.length() > 0) {
                    string = Character.toUpperCase(string.charAt(0)) + string.substring(1);
                }
            } else if (index == 10) {
                string = typedArrayObtainStyledAttributes.getString(index);
                z = true;
            } else {
                if (index == 1) {
                    objValueOf = Boolean.valueOf(typedArrayObtainStyledAttributes.getBoolean(index, false));
                    i = 6;
                } else if (index == 3) {
                    objValueOf = Integer.valueOf(typedArrayObtainStyledAttributes.getColor(index, 0));
                    i = 3;
                } else if (index == 2) {
                    objValueOf = Integer.valueOf(typedArrayObtainStyledAttributes.getColor(index, 0));
                    i = 4;
                } else if (index == 7) {
                    // getDimension already returns pixels, and applyDimension with unit 1
                    // (COMPLEX_UNIT_DIP) scales by density again. Example: 10f at density 2.0
                    // becomes 20f. Index 4 keeps the raw dimension, and both use type 7.
                    objValueOf = Float.valueOf(TypedValue.applyDimension(1, typedArrayObtainStyledAttributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
                    i = 7;
                } else if (index == 4) {
                    objValueOf = typedArrayObtainStyledAttributes.getDimension(index, 0.0f);
                    i = 7;
                } else if (index == 5) {
                    objValueOf = Float.valueOf(typedArrayObtainStyledAttributes.getFloat(index, Float.NaN));
                    i = 2;
                } else if (index == 6) {
                    objValueOf = typedArrayObtainStyledAttributes.getInteger(index, -1);
                    i = 1;
                } else if (index == 9) {
                    objValueOf = typedArrayObtainStyledAttributes.getString(index);
                    i = 5;
                } else if (index == 8) {
                    // Index 8 prefers a resource id; if getResourceId returns the -1 default, the
                    // value is read as a plain int instead.
                    iGetResourceId = typedArrayObtainStyledAttributes.getResourceId(index, -1);
                    if (iGetResourceId == -1) {
                        iGetResourceId = typedArrayObtainStyledAttributes.getInt(index, -1);
                    }
                    objValueOf = Integer.valueOf(iGetResourceId);
                    i = 8;
                } else {
                    // Unknown indexes are skipped without changing the name, value or type.
                    continue;
                }
                // The type code always follows the value read last.
                i2 = i;
            }
        }
        if (string != null && objValueOf != null) {
            TypedAttribute typedAttribute = new TypedAttribute();
            typedAttribute.valueType = i2;
            typedAttribute.flagged = z;
            typedAttribute.setValue(objValueOf);
            attrMap.put(string, typedAttribute);
        }
        // The typed array is recycled only after the entry has been stored.
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * A value whose class doesn't match the chosen branch throws ClassCastException, and ordinals
     * outside 0 to 7 store nothing.
     */
    public final void setValue(Object obj) {
        int i = ChartDataUtil.ordinalOf(this.valueType);
        if (i == 0) {
            this.intValue = ((Integer) obj).intValue();
            return;
        }
        if (i == 1) {
            this.floatValue = ((Float) obj).floatValue();
            return;
        }
        // Ordinals 2 and 3 both store into resourceId.
        if (i == 2 || i == 3) {
            this.resourceId = ((Integer) obj).intValue();
            return;
        }
        if (i == 4) {
            this.stringValue = (String) obj;
            return;
        }
        if (i == 5) {
            this.boolValue = ((Boolean) obj).booleanValue();
        } else if (i != 6) {
            if (i != 7) {
                return;
            }
            this.intValue = ((Integer) obj).intValue();
        } else {
            this.floatValue = ((Float) obj).floatValue();
        }
    }
}
