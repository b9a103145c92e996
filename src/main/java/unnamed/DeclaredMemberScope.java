/*
 * Builds the member scope of a deserialized class. The constructor gives the base scope the
 * non-private properties, the non-local functions, the type aliases and the resolved class ids,
 * while two LazyValue fields supply an extra function collection and a collection of types. Each
 * lookup by name first calls recordLookup and then lets the base scope collect results; for
 * classifiers, the context's specs factory is tried first. Members with a given name are gathered
 * from the scope of each type in lazyVariables and passed, together with the members already
 * found, to the supertype resolver. Name sets are unions over the context's Java types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class DeclaredMemberScope extends BaseMemberScope {
    public final LazyClassContext context;
    public final LazyValue lazyFunctions;
    public final LazyValue lazyVariables;
    public final TypeSubstitutor substitutor;

    public DeclaredMemberScope(LazyClassContext lazyClassContext, TypeSubstitutor typeSubstitutor) {
        // The super call runs before any field is assigned, so the helpers it calls are static and
        // read only the class data. The class ids are resolved through the holder's module and
        // wrapped in a supplier.
        super(lazyClassContext.holder, filterProperties(lazyClassContext.data), filterFunctions(lazyClassContext.data), typeAliases(lazyClassContext.data), new DeclaredSupplier(0, resolveClassIds(lazyClassContext.holder, lazyClassContext.data.classIds)));
        // Calling getClass on a parameter only serves as a null check: a null substitutor throws
        // NullPointerException here.
        typeSubstitutor.getClass();
        this.context = lazyClassContext;
        StorageManager storageManager = (StorageManager) ((ContextHolder) lazyClassContext.holder.value).sourceConfig;
        // Both lazy values are built on the storage manager taken from the holder's source config.
        // Initializer code 0 feeds lazyFunctions and code 1 feeds lazyVariables, and callers read
        // them through invoke.
        LazyInitializer lazyInitializer = new LazyInitializer(this, 0);
        storageManager.getClass();
        this.lazyFunctions = new LazyValue(storageManager, lazyInitializer);
        StorageManager storageManager2 = (StorageManager) ((ContextHolder) lazyClassContext.holder.value).sourceConfig;
        LazyInitializer lazyInitializer2 = new LazyInitializer(this, 1);
        storageManager2.getClass();
        this.lazyVariables = new LazyValue(storageManager2, lazyInitializer2);
        this.substitutor = typeSubstitutor;
    }

    // Keeps the entries whose flags are not PRIVATE.
    private static List filterProperties(ClassData classData) {
        List list = classData.propertyProtos;
        list.getClass();
        Iterable iterable = (Iterable) list;
        // Source order is kept. For example, three properties with only the middle one private
        // yield a two-element list of the first and third.
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            PropertyProto propertyProto = (PropertyProto) obj;
            if (!Flags.PRIVATE.contains(propertyProto.flags)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    // Keeps the entries whose flags are not LOCAL.
    private static List filterFunctions(ClassData classData) {
        List list = classData.functionProtos;
        list.getClass();
        Iterable iterable = (Iterable) list;
        // Works like the property filter: order is kept and only entries flagged LOCAL are
        // dropped.
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            FunctionProto functionProto = (FunctionProto) obj;
            if (!Flags.LOCAL.contains(functionProto.flags)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Returns the class data's own list rather than a copy.
     */
    private static List typeAliases(ClassData classData) {
        List list = classData.typeAliases;
        list.getClass();
        return list;
    }

    @Override
    public final Collection collectFunctions(Name name, LookupLocation lookupLocation) {
        name.getClass();
        recordLookup(name, lookupLocation);
        return super.collectFunctions(name, lookupLocation);
    }

    @Override
    public final ClassifierDescriptor collectClassifiers(Name name, LookupLocation lookupLocation) {
        ClassDescriptor classDescriptor;
        name.getClass();
        lookupLocation.getClass();
        recordLookup(name, lookupLocation);
        CipherSpecBuilder cipherSpecBuilder = this.context.specs;
        if (cipherSpecBuilder != null && (classDescriptor = (ClassDescriptor) ((FactoryFunction) cipherSpecBuilder.factory).invoke(name)) != null) {
            return classDescriptor;
        }
        return super.collectClassifiers(name, lookupLocation);
    }

    @Override
    public final Collection collectProperties(Name name, LookupLocation lookupLocation) {
        name.getClass();
        recordLookup(name, lookupLocation);
        return super.collectProperties(name, lookupLocation);
    }

    @Override
    public final Collection getNonDeclaredFunctions(KindFilter kindFilter, Function1 continuation2) {
        kindFilter.getClass();
        return (Collection) this.lazyFunctions.invoke();
    }

    @Override
    public final void addExtraDescriptors(Function1 continuation2, ArrayList arrayList) {
        List list;
        CipherSpecBuilder cipherSpecBuilder = this.context.specs;
        if (cipherSpecBuilder != null) {
            Iterable iterable = (Iterable) ((LinkedHashMap) cipherSpecBuilder.map).keySet();
            list = new ArrayList();
            for (Object obj : iterable) {
                ((Name) obj).getClass();
                ClassDescriptor classDescriptor = (ClassDescriptor) ((FactoryFunction) cipherSpecBuilder.factory).invoke(obj);
                if (classDescriptor != null) {
                    list.add(classDescriptor);
                }
            }
        } else {
            list = null;
        }
        EmptyList emptyList = EmptyList.EMPTY;
        if (list == null) {
            list = emptyList;
        }
        arrayList.addAll(list);
    }

    @Override
    public final void addFunctionsFromSupertypes(Name name, ArrayList arrayList) {
        name.getClass();
        ArrayList arrayList2 = new ArrayList();
        for (JavaType javaType : (Collection<JavaType>) this.lazyVariables.invoke()) {
            arrayList2.addAll(javaType.getScope().collectFunctions(name, LookupLocation.FOR_ALREADY_TRACKED));
        }
        arrayList.addAll(((ContextHolder) this.holder.value).tracker.computeFunctions(name, this.context));
        // The snapshot is taken after the tracker's functions are added, so they count among the
        // members already known to the resolver.
        ArrayList arrayList3 = new ArrayList(arrayList);
        SupertypeResolver supertypeResolver = ((ResolverHolder) ((ContextHolder) this.holder.value).resolver).delegate;
        ResultAppender resultAppender = new ResultAppender(arrayList, 0);
        supertypeResolver.resolveFromSupertypes(name, arrayList2, arrayList3, this.context, resultAppender);
    }

    @Override
    public final void addPropertiesFromSupertypes(Name name, ArrayList arrayList) {
        name.getClass();
        ArrayList arrayList2 = new ArrayList();
        for (JavaType javaType : (Collection<JavaType>) this.lazyVariables.invoke()) {
            arrayList2.addAll(javaType.getScope().collectProperties(name, LookupLocation.FOR_ALREADY_TRACKED));
        }
        ArrayList arrayList3 = new ArrayList(arrayList);
        SupertypeResolver supertypeResolver = ((ResolverHolder) ((ContextHolder) this.holder.value).resolver).delegate;
        ResultAppender resultAppender = new ResultAppender(arrayList, 0);
        supertypeResolver.resolveFromSupertypes(name, arrayList2, arrayList3, this.context, resultAppender);
    }

    @Override
    public final ClassIdentifier getClassifier(Name name) {
        name.getClass();
        return this.context.classResolver.resolve(name);
    }

    @Override
    public final Set computeFunctionNames() {
        Iterable iterable = (Iterable) this.context.javaTypes.getAll();
        Set set = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Iterable iterable2 = (Iterable) ((JavaType) it.next()).getScope().getFunctionNames();
            if (iterable2 == null) {
                return null;
            }
            CollectionAppender.addAll(set, iterable2);
        }
        return set;
    }

    @Override
    public final Set computeVariableNames() {
        LazyClassContext lazyClassContext = this.context;
        Iterable iterable = (Iterable) lazyClassContext.javaTypes.getAll();
        Set set = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CollectionAppender.addAll(set, (Iterable) ((JavaType) it.next()).getScope().getVariableNames());
        }
        set.addAll(((ContextHolder) this.holder.value).tracker.getVariableNamesFor(lazyClassContext));
        return set;
    }

    @Override
    public final Set computeClassifierNames() {
        Iterable iterable = (Iterable) this.context.javaTypes.getAll();
        Set set = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CollectionAppender.addAll(set, (Iterable) ((JavaType) it.next()).getScope().getClassifierNames());
        }
        return set;
    }

    @Override
    public final boolean isVisibleAsFunction(FunctionDescriptor functionDescriptor) {
        return ((ContextHolder) this.holder.value).timer.isVisible(this.context, functionDescriptor);
    }

    public final void recordLookup(Name name, LookupLocation lookupLocation) {
        name.getClass();
        lookupLocation.getClass();
        LookupTracker lookupTracker = ((ContextHolder) this.holder.value).defaultPriority;
        lookupTracker.getClass();
        LazyClassContext lazyClassContext = this.context;
        lazyClassContext.getClass();
    }

    private static List resolveClassIds(DeserializationContext deserializationContext, List list) {
        // Maps each integer id, in order, to a class id through the holder's module. The result
        // list is sized by collectionSizeHint, with 10 as its default argument.
        list.getClass();
        ModuleDescriptor moduleDescriptor = (ModuleDescriptor) deserializationContext.module;
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionSizing.collectionSizeHint(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(NameResolver.getClassId(moduleDescriptor, ((Number) it.next()).intValue()));
        }
        return arrayList;
    }
}
