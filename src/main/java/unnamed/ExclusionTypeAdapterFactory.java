/*
 * Adapter factory that decides, per raw type, whether serialization or deserialization should be
 * skipped. create() checks both directions and returns a NullSafeDelegatingAdapter only when at
 * least one applies, otherwise null. INSTANCE is built once when the class loads, and clone()
 * gives a shallow copy that shares the exclusion lists.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

public final class ExclusionTypeAdapterFactory implements AdapterFactory, Cloneable {
    public static final ExclusionTypeAdapterFactory INSTANCE;

    public final List serializeExclusions;

    public final List deserializeExclusions;
    static {
        INSTANCE = new ExclusionTypeAdapterFactory();
    }

    public ExclusionTypeAdapterFactory() {
        super();
        // Both directions share one immutable empty list.
        List exclusions = Collections.EMPTY_LIST;
        this.serializeExclusions = exclusions;

        this.deserializeExclusions = exclusions;
    }

    @Override
    public final ValueAdapter create(SerializerContext context, TypeDescriptor descriptor) {
        Class rawType = descriptor.rawType;
        boolean skipSerialize = this.excludeClass(rawType, true);
        boolean skipDeserialize = this.excludeClass(rawType, false);
        // The non-short-circuit OR still has both flags computed; the adapter receives
        // skipDeserialize before skipSerialize.
        return skipSerialize | skipDeserialize ? new NullSafeDelegatingAdapter(this, skipDeserialize, skipSerialize, context, descriptor) : null;
    }

    public final boolean excludeClass(Class type, boolean serialize) {
        // Only deserialization excludes non-static anonymous or local classes, and enums are
        // exempt. For example, an anonymous Runnable subclass gives true for deserialize and false
        // for serialize.
        if (!serialize && !Enum.class.isAssignableFrom(type)) {
            ReflectionAccessor accessor = ReflectionSupport.accessor;
            if (!Modifier.isStatic(type.getModifiers()) && (type.isAnonymousClass() || type.isLocalClass())) {
                return true;
            }
        }

        var iter = (serialize ? this.serializeExclusions : this.deserializeExclusions).iterator();

        if (iter.hasNext()) {
            throw StringSupport.unexpectedNext(iter);
        }

        return false;
    }

    @Override
    public final Object clone() {
        try {
            Object copy = super.clone();
            return (ExclusionTypeAdapterFactory) copy;
        } catch (CloneNotSupportedException e) {
            // The failure is reported and null is returned rather than thrown.
            ErrorReporter.report(e);
            return null;
        }
    }
}
