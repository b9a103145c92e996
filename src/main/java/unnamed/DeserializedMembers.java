/*
 * Exposes a package's functions and properties as a member scope backed by two lazily computed
 * lists, built with the given StorageProvider and a MembersComputation tagged 0 or 1. Name lookups
 * filter one of the lists by each element's getName through Intrinsics.f and collect the matches
 * into a fresh SmallList. The classifier lookup always returns null, and g returns both lists
 * combined.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class DeserializedMembers extends AbstractMemberScope {
    /**
     * Entry 0 goes with functions and entry 1 with properties in every MapBuilder.getValue call,
     * so the order must stay aligned with those fields.
     */
    public static final PropertyRef[] delegatedProperties = {new PropertyRefImpl(DeserializedMembers.class, "functions", "getFunctions()Ljava/util/List;", 0), new PropertyRefImpl(DeserializedMembers.class, "properties", "getProperties()Ljava/util/List;", 0)};
    public final QualifiedName packageFqName;
    public final boolean flag;
    public final LazyValue functions;
    public final LazyValue properties;

    public DeserializedMembers(StorageProvider storageManager, QualifiedName packageFqName, boolean flag) {
        storageManager.getClass();
        this.packageFqName = packageFqName;
        this.flag = flag;
        this.functions = new LazyValue(storageManager, new MembersComputation(this, 0));
        this.properties = new LazyValue(storageManager, new MembersComputation(this, 1));
    }

    @Override
    public final Collection a(Name name, Location location) {
        name.getClass();
        Iterable iterable = (List) MapBuilder.getValue(this.functions, delegatedProperties[0]);
        SmallList matches = new SmallList();
        for (Object obj : iterable) {
            if (Intrinsics.f(((FunctionMember) obj).getName(), name)) {
                matches.add(obj);
            }
        }
        return matches;
    }

    @Override
    public final ClassifierDescriptor d(Name name, Location location) {
        name.getClass();
        location.getClass();
        return null;
    }

    @Override
    public final Collection e(Name name, Location location) {
        name.getClass();
        Iterable iterable = (List) MapBuilder.getValue(this.properties, delegatedProperties[1]);
        SmallList matches = new SmallList();
        for (Object obj : iterable) {
            if (Intrinsics.f(((PropertyMember) obj).getName(), name)) {
                matches.add(obj);
            }
        }
        return matches;
    }

    @Override
    public final Collection g(DescriptorKindFilter kindFilter, BoolCallback nameFilter) {
        // Both filters are ignored apart from this null check, so every function and property is
        // included.
        kindFilter.getClass();
        PropertyRef[] propertyRefs = delegatedProperties;
        return CollectionUtils.plus((List) MapBuilder.getValue(this.functions, propertyRefs[0]), (List) MapBuilder.getValue(this.properties, propertyRefs[1]));
    }
}
