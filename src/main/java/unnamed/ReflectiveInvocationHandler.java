/*
 * Forwards each proxied call to a target object by resolving the method's declaring class through
 * the target's class loader and calling the method of the same name and parameter types there.
 * This lets an interface from one class loader drive an object from another. Equality and hashing
 * go to the target, so a handler matches another handler over an equal target, or the target
 * itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final Object target;

    public ReflectiveInvocationHandler(Object obj) {
        this.target = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        Object obj2 = this.target;
        if (obj instanceof ReflectiveInvocationHandler) {
            return obj2.equals(((ReflectiveInvocationHandler) obj).target);
        }
        return obj2.equals(obj);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        Method declaredMethod;
        Object obj2 = this.target;
        ClassLoader classLoader = obj2.getClass().getClassLoader();
        try {
            // Resolve the same method on the target's own class loader and call it there
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Class<?>[] parameterTypes = method.getParameterTypes();
            // getDeclaredMethod finds only methods declared directly on that class, not inherited
            // ones.
            declaredMethod = cls.getDeclaredMethod(method.getName(), parameterTypes);
            return declaredMethod.invoke(obj2, objArr);
        } catch (InvocationTargetException e2) {
            // Rethrows what the target method itself threw, not the reflective wrapper around it.
            throw e2.getTargetException();
        } catch (ReflectiveOperationException e3) {
            // A failed lookup or access is reported, and the call yields null instead of throwing.
            ErrorReporting.reportMethodError(e3, method, "Reflection failed for method ");
            return null;
        }
    }
}
