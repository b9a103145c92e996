/*
 * Supplies the views used for reflection on callables, properties, classes and types. Most methods
 * return the reference they are given unchanged. The rest wrap a Class or a classifier in a new
 * object, or render a function type name.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ReflectionFactoryImpl {

    public FunctionView adaptFunction(FunctionReferenceBase reference) {
        return reference;
    }

    public ClassView createKClass(Class javaClass) {
        return new ClassRef(javaClass);
    }

    public ContainerView createKClassFromJava(Class javaClass) {
        return new PackageRef(javaClass);
    }

    public Property0View asKProperty0(Property0Ref reference) {
        return reference;
    }

    public MutableProperty0View asKMutableProperty0(MutableProperty0Ref reference) {
        return reference;
    }

    public CallableView asKFunction(CallableRef reference) {
        return reference;
    }

    public Property1View asKProperty1(Property1Ref reference) {
        return reference;
    }

    public Property2View asKProperty2(Property2Ref reference) {
        return reference;
    }

    public String renderFunctionTypeName(ArityFunction function) {
        // Uses the first generic interface of the class. For kotlin.jvm.functions.Function1<...>,
        // the 21-character prefix is cut, leaving Function1<...>; other names are left whole.
        String typeName = function.getClass().getGenericInterfaces()[0].toString();
        return typeName.startsWith("kotlin.jvm.functions.") ? typeName.substring(21) : typeName;
    }

    public String renderLambdaTypeName(LambdaBase lambda) {
        return this.renderFunctionTypeName(lambda);
    }

    public TypeView createTypeReference(ClassView classifier, boolean nullable) {
        List emptyArguments = Collections.EMPTY_LIST;
        return new TypeRef(classifier, nullable);
    }
}
