/*
 * Base for typed values kept in an Android Bundle. Subclasses say how to read a value by key,
 * write it, parse it from a string and name its type. The shared BundleValueType constants each
 * pair a nullability flag with an index from 0 to 10.
 */
package unnamed;

import android.os.Bundle;

public abstract class TypedBundleValue {
    /**
     * Constants 0, 2, 4, 6, 9 and 10 pass true for the nullability flag and the rest pass false;
     * the list is not in index order.
     */
    public static final BundleValueType TYPE_5 = new BundleValueType(false, 5);
    public static final BundleValueType TYPE_8 = new BundleValueType(false, 8);
    public static final BundleValueType TYPE_4 = new BundleValueType(true, 4);
    public static final BundleValueType TYPE_7 = new BundleValueType(false, 7);
    public static final BundleValueType TYPE_6 = new BundleValueType(true, 6);
    public static final BundleValueType TYPE_3 = new BundleValueType(false, 3);
    public static final BundleValueType TYPE_2 = new BundleValueType(true, 2);
    public static final BundleValueType TYPE_1 = new BundleValueType(false, 1);
    public static final BundleValueType TYPE_0 = new BundleValueType(true, 0);
    public static final BundleValueType TYPE_10 = new BundleValueType(true, 10);
    public static final BundleValueType TYPE_9 = new BundleValueType(true, 9);
    /**
     * Set once from the constructor argument.
     */
    public final boolean nullableAllowed;

    public TypedBundleValue(boolean z) {
        this.nullableAllowed = z;
    }

    @Override
    public final String toString() {
        // Printing a value shows the subclass's type name.
        return getTypeName();
    }

    public abstract Object get(Bundle bundle, String str);

    public abstract String getTypeName();

    public abstract Object parse(String str);

    /**
     * The key comes before the value here, and the Bundle comes last.
     */
    public abstract void put(String str, Object obj, Bundle bundle);
}
