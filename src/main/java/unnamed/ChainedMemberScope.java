/*
 * Combines an array of member scopes into one scope that answers each lookup by asking every
 * member scope in array order. The lookups a, e and g merge the results from each scope with
 * ScopeCollections.concat. b and f gather names into an insertion-ordered set, and c hands the
 * whole array to ClassifierNameUtils.flatMapNames. The array and the description are fixed at
 * construction, but the array is read on every call, so changing its elements changes later
 * answers.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ChainedMemberScope implements MemberScope {
    /**
     * Returned unchanged by toString, so it labels the chain when it is printed.
     */
    public final String b;
    public final MemberScope[] c;

    public ChainedMemberScope(String description, MemberScope[] memberScopeArr) {
        this.b = description;
        this.c = memberScopeArr;
    }

    @Override
    public final Collection a(Name name, Location location) {
        // Throws NullPointerException for a null name before any scope is consulted; location is
        // passed on without a check.
        name.getClass();
        MemberScope[] memberScopeArr = this.c;
        int length = memberScopeArr.length;
        // With no scopes the shared EmptyList.a is returned; with exactly one scope its result is
        // returned directly, without concat.
        if (length == 0) {
            return EmptyList.a;
        }
        if (length != 1) {
            Collection collection = null;
            for (MemberScope memberScope : memberScopeArr) {
                // The fold starts from null, and the result falls back to EmptySet.a if it is
                // still null after the loop.
                collection = ScopeCollections.concat(collection, memberScope.a(name, location));
            }
            return collection != null ? collection : EmptySet.a;
        }
        return memberScopeArr[0].a(name, location);
    }

    @Override
    public final Set b() {
        // A name yielded by several scopes appears once, in the position where it was first added.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (MemberScope memberScope : this.c) {
            MutableCollectionUtils.addAll(linkedHashSet, memberScope.b());
        }
        return linkedHashSet;
    }

    @Override
    public final Set c() {
        return ClassifierNameUtils.flatMapNames(ArrayUtils.asIterable(this.c));
    }

    @Override
    public final ClassifierDescriptor d(Name name, Location location) {
        name.getClass();
        location.getClass();
        ClassifierDescriptor classifierDescriptor = null;
        for (MemberScope memberScope : this.c) {
            ClassifierDescriptor found = memberScope.d(name, location);
            // The first match that is not an expected ParameterizedClassifier is returned at once.
            // Among expected matches only the first is kept, and null comes back when no scope
            // finds anything.
            if (found != null) {
                // An expected declaration is only kept as a fallback
                if (!(found instanceof ParameterizedClassifier) || !((ExpectableMember) found).isExpect()) {
                    return found;
                }
                if (classifierDescriptor == null) {
                    classifierDescriptor = found;
                }
            }
        }
        return classifierDescriptor;
    }

    @Override
    public final Collection e(Name name, Location location) {
        name.getClass();
        MemberScope[] memberScopeArr = this.c;
        int length = memberScopeArr.length;
        if (length == 0) {
            return EmptyList.a;
        }
        if (length != 1) {
            Collection collection = null;
            for (MemberScope memberScope : memberScopeArr) {
                collection = ScopeCollections.concat(collection, memberScope.e(name, location));
            }
            return collection != null ? collection : EmptySet.a;
        }
        return memberScopeArr[0].e(name, location);
    }

    @Override
    public final Set f() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (MemberScope memberScope : this.c) {
            MutableCollectionUtils.addAll(linkedHashSet, memberScope.f());
        }
        return linkedHashSet;
    }

    @Override
    public final Collection g(DescriptorKindFilter kindFilter, BoolCallback nameFilter) {
        kindFilter.getClass();
        MemberScope[] memberScopeArr = this.c;
        int length = memberScopeArr.length;
        if (length == 0) {
            return EmptyList.a;
        }
        if (length != 1) {
            Collection collection = null;
            for (MemberScope memberScope : memberScopeArr) {
                collection = ScopeCollections.concat(collection, memberScope.g(kindFilter, nameFilter));
            }
            return collection != null ? collection : EmptySet.a;
        }
        return memberScopeArr[0].g(kindFilter, nameFilter);
    }

    @Override
    public final String toString() {
        return this.b;
    }
}
