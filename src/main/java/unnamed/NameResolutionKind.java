/*
 * Lists three name-resolution kinds, each with a fixed number (0, 1, 2 in declaration order) that
 * getNumber returns for protobuf enum encoding.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite;

public enum NameResolutionKind
        implements EnumLite {


    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);
    public final int value;

    private NameResolutionKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
