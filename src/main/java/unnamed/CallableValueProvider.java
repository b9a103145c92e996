/*
 * Computes one of four values about a reflected function, chosen by the kind fixed at
 * construction: a value from ViewTintHelper, the Java method's type parameters, a list of
 * type-parameter descriptors, or a caller object for invoking the method. Each call to invoke
 * computes its value again, and this class caches none of them.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public final class CallableValueProvider implements ResultSupplier {
    /**
     * Any value other than 0, 1 or 2 selects the branch that builds a caller.
     */
    public final int kind;
    public final ReflectedFunction member;

    public CallableValueProvider(ReflectedFunction member, int kind) {
        this.kind = kind;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ReflectedFunction function = this.member;
        switch (i) {
            case 0:
                return ViewTintHelper.resolveValue(function);
            case 1:
                return function.javaMethod().getTypeParameters();
            case 2:
                ComparatorWrapper comparatorWrapper = TypeParameterResolver.comparator;
                LazyValue lazyValue = function.cachedTypeParameters;
                // An already computed cache is reused, so the resolver runs only when the cache is
                // empty.
                if (lazyValue.isComputed()) {
                    Iterable iterable = (Iterable) lazyValue.value;
                    ArrayList arrayList = new ArrayList(CollectionSizing.sizeOrDefault(iterable, 10));
                    for (TypeParameterElement element : (Iterable<TypeParameterElement>) iterable) {
                        // getClass acts as a null check, so a null element throws
                        // NullPointerException before the cast.
                        element.getClass();
                        arrayList.add((TypeParameterDescriptor) element);
                    }
                    return arrayList;
                }
                DeclarationContainer container = function.container;
                // Only a class container is resolved here; any other container, or a null one,
                // yields an empty list.
                ClassContainer classContainer = container instanceof ClassContainer ? (ClassContainer) container : null;
                if (classContainer == null) {
                    return EmptyList.INSTANCE;
                }
                return TypeParameterResolver.resolve(classContainer, TypeParameterResolver.createContext(function, ResolveMode.STANDARD));
            default:
                // Static and instance methods get different callers, and within each a bound
                // function wraps its bound receiver instead of using MethodCaller.
                if (Modifier.isStatic(function.javaMethod().getModifiers())) {
                    Method method = function.javaMethod();
                    if (CallerSupport.isBound(function)) {
                        return new BoundStaticCaller(method, false, CallerSupport.boundReceiver(function));
                    }
                    // The static form passes 2 as the last MethodCaller argument, where the
                    // instance form passes 0.
                    return new MethodCaller(method, false, 6, 2);
                }
                Method instanceMethod = function.javaMethod();
                if (CallerSupport.isBound(function)) {
                    return new BoundInstanceCaller(CallerSupport.boundReceiver(function), instanceMethod);
                }
                return new MethodCaller(instanceMethod, false, 6, 0);
        }
    }
}
