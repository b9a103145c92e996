/*
 * Two-argument property reference whose reflected form comes from
 * ReflectionSupport.factory.createProperty. Both getGetter and invoke go through getReflected(),
 * and invoke calls that getter with its two arguments.
 */
package unnamed;

public final class ReflectiveFunctionProperty extends TwoArgPropertyReference implements TwoArgProperty {

    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionSupport.factory.createProperty(this);
    }

    public ReflectiveFunctionProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((TwoArgProperty) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return getGetter().call(obj, obj2);
    }
}
