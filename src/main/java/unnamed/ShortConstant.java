/*
 * Constant expression boxing a short. Conversion to short defers to the scope's expression, and
 * toString shows the int value plus .toShort().
 */
package unnamed;

public final class ShortConstant extends ConstantExpression {
    public ShortConstant(short value) {
        super(Short.valueOf(value));
    }

    @Override
    public final ConvertedExpression convertToShort(ExpressionScope scope) {
        scope.getClass();
        TypedExpression expression = scope.getExpression();
        expression.getClass();
        return expression.convertTo(PrimitiveType.SHORT);
    }

    @Override // unnamed.ConstantExpression
    public final String toString() {
        // A value of 7 prints as 7.toShort().
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
