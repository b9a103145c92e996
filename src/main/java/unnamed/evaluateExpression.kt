/*
 * Parses by recursive descent over one shared index. sum handles + and -, product handles * and /,
 * and factor handles signs, parentheses and numbers, so 2+3*4 gives 14.
 */
package unnamed

/**
 * Value of an arithmetic expression of decimal numbers, + - * /, unary minus and parentheses.
 * Throws IllegalArgumentException for anything else.
 */
fun evaluateExpression(expression: String): Double {
    // Whitespace is removed first, so "1 2" reads as 12.
    val text = expression.filterNot { it.isWhitespace() }
    var index = 0

    fun fail(): Nothing = throw IllegalArgumentException("Invalid expression: $expression")

    // Declared ahead as lateinit so that factor can recurse into sum for parentheses before sum is
    // assigned.
    lateinit var sum: () -> Double

    fun factor(): Double {
        if (index >= text.length) fail()
        val c = text[index]
        // Signs recurse, so "--3" gives 3.
        if (c == '-' || c == '+') {
            index++
            val value = factor()
            return if (c == '-') -value else value
        }
        if (c == '(') {
            index++
            val value = sum()
            if (index >= text.length || text[index] != ')') fail()
            index++
            return value
        }
        val start = index
        while (index < text.length && (text[index].isDigit() || text[index] == '.')) index++
        return text.substring(start, index).toDoubleOrNull() ?: fail()
    }

    fun product(): Double {
        var value = factor()
        // Loops left to right, so 8/2/2 is (8/2)/2 = 2.
        while (index < text.length && (text[index] == '*' || text[index] == '/')) {
            val op = text[index++]
            val right = factor()
            value = if (op == '*') value * right else value / right
        }
        return value
    }

    sum = {
        var value = product()
        while (index < text.length && (text[index] == '+' || text[index] == '-')) {
            val op = text[index++]
            val right = product()
            value = if (op == '+') value + right else value - right
        }
        value
    }

    val result = sum()
    // Leftover text fails here, such as the ")" in "2)".
    if (index != text.length) fail()
    return result
}
