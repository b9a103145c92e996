/*
 * Represents a user-defined function in an interpreted language that keeps parameter names, body
 * statements and the scope it was created with. A call evaluates the arguments in the caller's
 * scope and binds them in a fresh child of the captured scope. It then runs the body until a
 * ReturnSignal appears. copy builds a new instance with its own lists that shares the same scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocalFunction extends FunctionBase {
    public final ArrayList paramNames;
    public final ArrayList bodyStatements;
    public final Scope scope;

    public LocalFunction(String name, ArrayList parameters, List body, Scope scope) {
        super(name);
        paramNames = new ArrayList<>();
        this.scope = scope;
        // Only the name of each parameter value is kept; an empty list leaves paramNames empty.
        if (!parameters.isEmpty()) {
            for (Object p : parameters) {
                paramNames.add(((Value) p).getName());
            }
        }

        this.bodyStatements = new ArrayList<>(body);
    }

    @Override
    public final Value call(Scope scope, List arguments) {
        // The child comes from the captured scope, not the caller's, and a new one is made on
        // every call.
        Object objScope = this.scope.child();
        Scope localScope = (Scope) objScope;
        Interpreter interpreter = (Interpreter) localScope.interpreter;
        for (int i = 0; i < paramNames.size(); i++) {
            if (i < arguments.size()) {
                Object entry = (Object) paramNames.get(i);
                Value arg = (Value) arguments.get(i);
                // Arguments are evaluated in the caller's scope, before they are bound locally.
                Interpreter evalInterpreter = (Interpreter) scope.interpreter;
                Value evaluated = evalInterpreter.evaluate(scope, arg);
                localScope.defineVariable((String) entry, evaluated);
            } else {
                // A missing argument becomes UNDEFINED; extra arguments beyond paramNames are
                // never evaluated.
                localScope.defineVariable((String) paramNames.get(i), Value.UNDEFINED);
            }
        }

        for (Iterator<Value> it = bodyStatements.iterator(); it.hasNext(); ) {
            Value statement = it.next();
            Value r = interpreter.evaluate(localScope, statement);
            // A PendingValue result gets exactly one more evaluation of the same statement; a
            // second PendingValue is not retried.
            if (r instanceof PendingValue) {
                r = interpreter.evaluate(localScope, statement);
            }
            // Only a ReturnSignal ends the body early, and its wrapped value becomes the call
            // result.
            if (r instanceof ReturnSignal) {
                ReturnSignal signal = (ReturnSignal) r;
                Value value = signal.value;
                return value;
            }
        }

        // An empty body, or one with no ReturnSignal, yields UNDEFINED.
        return Value.UNDEFINED;
    }

    @Override
    public final Value copy() {
        return (Value) (new LocalFunction(this));
    }

    /**
     * Copy constructor: the new lists hold the same elements, while the scope reference is shared
     * with the source.
     */
    public LocalFunction(LocalFunction other) {
        super(other.name);
        paramNames = new ArrayList<>(other.paramNames.size());
        List field = paramNames;
        List otherField = other.paramNames;
        field.addAll(otherField);
        this.bodyStatements = new ArrayList<>(other.bodyStatements.size());
        List bodyField = this.bodyStatements;
        List otherBody = other.bodyStatements;
        bodyField.addAll(otherBody);
        Scope scopeField = other.scope;
        scope = scopeField;
    }
}
