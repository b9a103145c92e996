/*
 * Checks CalculatorUtil on fixed inputs: precedence, a trailing percent, an unclosed bracket, an
 * unknown symbol giving NaN, and result formatting.
 */
package com.alvelia.stock

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatorUtilTest {

    @Test
    fun expressionFollowsPrecedenceAndRejectsGarbage() {
        assertEquals(14.0, CalculatorUtil.valueOfExpression("2+3*4"), 1e-9)
        assertEquals(0.5, CalculatorUtil.valueOfExpression("50%"), 1e-9)
        assertEquals(5.0, CalculatorUtil.valueOfExpression("(2+3"), 1e-9)
        assertTrue(CalculatorUtil.valueOfExpression("2+x").isNaN())
        // 0.1 + 0.2 is 0.30000000000000004 in doubles; the text is rounded to 0.3.
        assertEquals("0.3", CalculatorUtil.expressionResultText(0.1 + 0.2))
    }
}
