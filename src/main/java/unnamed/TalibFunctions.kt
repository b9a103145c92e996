/*
 * Exposes true range and simple moving average as calls on one TalibCalculator held by the object.
 * The MInteger versions call Core with the caller's own start index and convert the RetCode with
 * TalibCalculator.code. The IntHolder versions wrap those through intoHolders.
 */
package unnamed

import com.tictactec.ta.lib.MInteger

/** ta-lib calls on a shared calculator; 1 means success (see TalibCalculator.code). */
object TalibFunctions {
    /**
     * A single instance for the object; every call below goes through it.
     */
    private val core = TalibCalculator()

    fun trueRange(
        startIdx: Int, endIdx: Int, high: DoubleArray, low: DoubleArray, close: DoubleArray,
        outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray
    ): Int = TalibCalculator.code(core.trueRange(startIdx, endIdx, high, low, close, outBegIdx, outNbElement, output))

    fun simpleMovingAverage(
        startIdx: Int, endIdx: Int, input: DoubleArray, period: Int,
        outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray
    ): Int = TalibCalculator.code(core.sma(startIdx, endIdx, input, period, outBegIdx, outNbElement, output))

    /**
     * Calls the MInteger trueRange above rather than Core, so the RetCode is converted exactly
     * once.
     */
    fun trueRange(
        startIdx: Int, endIdx: Int, high: DoubleArray, low: DoubleArray, close: DoubleArray,
        outBegIdx: IntHolder, outNbElement: IntHolder, output: DoubleArray
    ): Int = TalibCalculator.intoHolders(outBegIdx, outNbElement) { b, n -> trueRange(startIdx, endIdx, high, low, close, b, n, output) }

    fun simpleMovingAverage(
        startIdx: Int, endIdx: Int, input: DoubleArray, period: Int,
        outBegIdx: IntHolder, outNbElement: IntHolder, output: DoubleArray
    ): Int = TalibCalculator.intoHolders(outBegIdx, outNbElement) { b, n -> simpleMovingAverage(startIdx, endIdx, input, period, b, n, output) }
}
