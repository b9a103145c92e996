/*
 * Parses and evaluates arithmetic text by recursive descent: sum calls product, which calls unary,
 * then postfix, then primary, and primary calls sum again for parentheses. Every level shares the
 * position cursor and the invalid flag. For "2+3*10%", the 10% becomes 0.1, then 3*0.1 is 0.3, and
 * the sum is 2.3.
 */
package com.alvelia.stock

/**
 * Evaluates a calculator expression with the usual operator precedence: a trailing %
 * binds tighter than * /, which bind tighter than + -. Unreadable input sets [invalid].
 */
class CalculatorExpressionScanner(val text: String) {

    var position: Int = 0
    /**
     * Once set, this stays true; the operator loops check it and stop.
     */
    var invalid: Boolean = false

    fun peek(): Char {
        // Skipping whitespace moves position itself, so callers advance only past the token.
        while (position < text.length && text[position].isWhitespace()) position++
        return if (position < text.length) text[position] else '\u0000'
    }

    /**
     * Left-associative: "10-2-3" is (10-2)-3 = 5.
     */
    fun sum(): Double {
        var result = product()
        while (!invalid) {
            val token = peek()
            when {
                token == '+' -> { position++; result += product() }
                isMinus(token) -> { position++; result -= product() }
                else -> break
            }
        }
        return result
    }

    /** Applies any trailing percent signs, dividing by 100 for each. */
    private fun postfix(): Double {
        var result = primary()
        while (!invalid && peek() == '%') {
            position++
            result /= 100.0
        }
        return result
    }

    /** Binds tightest: a literal number or a parenthesized sub-expression. */
    private fun primary(): Double {
        val token = peek()
        if (token == '(') {
            position++
            val inner = sum()
            // A missing ")" is tolerated only at the end of the text: "(2+3" gives 5, but "(2+3 4"
            // sets invalid.
            if (peek() == ')') { position++ }
            else if (position < text.length) invalid = true
            return inner
        }

        // Reads digits with at most one dot; "1.2.3" stops at the second dot.
        val start = position
        var hasDigit = false
        var hasDot = false
        while (position < text.length) {
            val character = text[position]
            when {
                character in '0'..'9' -> { hasDigit = true; position++ }
                character == '.' && !hasDot -> { hasDot = true; position++ }
                else -> break
            }
        }
        // Input such as "." or an empty text has no digit and returns NaN.
        if (!hasDigit) {
            invalid = true
            return Double.NaN
        }
        return text.substring(start, position).toDoubleOrNull() ?: Double.NaN
    }

    private fun product(): Double {
        var result = unary()
        while (!invalid) {
            val token = peek()
            when {
                isMultiply(token) -> { position++; result *= unary() }
                // Division follows Double rules: 1/0 gives Infinity without setting invalid.
                isDivide(token) -> { position++; result /= unary() }
                else -> break
            }
        }
        return result
    }

    /**
     * Signs bind looser than %: "-50%" is -0.5, and "--2" is 2.
     */
    private fun unary(): Double {
        val token = peek()
        return when {
            token == '+' -> { position++; unary() }
            isMinus(token) -> { position++; -unary() }
            else -> postfix()
        }
    }

    /**
     * Letters and Unicode multiplication signs count as multiply.
     */
    private fun isMultiply(character: Char) =
        character == '*' || character == 'x' || character == 'X' ||
            character == '\u00D7' || character == '\u2A2F'

    private fun isDivide(character: Char) = character == '/' || character == '\u00F7'

    private fun isMinus(character: Char) = character == '-' || character == '\u2212'
}
