/*
 * Wraps ta-lib's Core to compute indicators through short signatures that return an Int status.
 * Each MInteger method fixes the start index at 0; t_rsi instead takes it from the caller. Each
 * calls the matching Core function with the caller's boxes and output arrays, then turns the
 * RetCode into an Int with code. The IntHolder and OutputRef overloads run an MInteger version on
 * fresh boxes and copy the begin index and element count out afterwards, so the boxed overloads
 * share the MInteger path into Core. One candle setting array is built per instance and exposed
 * under several property names.
 */
package unnamed

import com.alvelia.stock.OutputRef
import com.tictactec.ta.lib.Core
import com.tictactec.ta.lib.FuncUnstId
import com.tictactec.ta.lib.MAType
import com.tictactec.ta.lib.MInteger
import com.tictactec.ta.lib.RetCode

/**
 * The ta-lib calculator, with the app's candle settings and unstable periods and its short calls:
 * those that take only the last index start at index 0 and answer 1 for success (see code).
 * Some also take their out-parameters as IntHolder or OutputRef boxes.
 */
open class TalibCalculator : Core() {
    /**
     * Built once per calculator from CandleSetting.defaults(). The five properties below all
     * return this same array object, so a change made through any one of them shows through all
     * the others.
     */
    val candleSettings: Array<CandleSetting> = CandleSetting.defaults()

    /** Extra bars each function needs before its output settles, by ta-lib function id; all 0. */
    val unstablePeriod = IntArray(FuncUnstId.values().size)

    /**
     * The getter hands back the field itself, not a copy, and so do the next four.
     */
    val settings: Array<CandleSetting>
        get() = candleSettings

    val globalSettings: Array<CandleSetting>
        get() = candleSettings

    val patternSettings: Array<CandleSetting>
        get() = candleSettings

    val candleSettingArray: Array<CandleSetting>
        get() = candleSettings

    val candlePatternSettings: Array<CandleSetting>
        get() = candleSettings

    /**
     * Asks Core for outputs over input[0..endIdx]. ta-lib writes the first computed value to
     * output[0], reports its input index in outBegIdx and the count in outNbElement. For example,
     * period 5 and endIdx 9 give outBegIdx 4 and outNbElement 6, because the first four bars only
     * fill the window.
     */
    fun sma(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray): Int =
        code(sma(0, endIdx, input, period, outBegIdx, outNbElement, output))

    /**
     * The same call as sma under another name, still starting at index 0.
     */
    fun simpleMovingAverage(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray): Int =
        sma(endIdx, input, period, outBegIdx, outNbElement, output)

    /**
     * Follows the sma pattern through Core.ema. output needs room for up to endIdx + 1 values, the
     * most ta-lib can write when the range starts at 0.
     */
    fun ema(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray): Int =
        code(ema(0, endIdx, input, period, outBegIdx, outNbElement, output))

    fun wma(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray): Int =
        code(wma(0, endIdx, input, period, outBegIdx, outNbElement, output))

    fun tema(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray): Int =
        code(tema(0, endIdx, input, period, outBegIdx, outNbElement, output))

    /**
     * Rate of change through Core.roc. Its first output sits period bars into the input, so with
     * period 10 and enough data outBegIdx is 10.
     */
    fun roc(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray): Int =
        code(roc(0, endIdx, input, period, outBegIdx, outNbElement, output))

    /** Triangular moving average. */
    fun trima(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray): Int =
        code(trima(0, endIdx, input, period, outBegIdx, outNbElement, output))

    /**
     * Only the name differs from Core.dema; the start index 0 and the RetCode mapping match sma.
     */
    fun calculateDema(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray): Int =
        code(dema(0, endIdx, input, period, outBegIdx, outNbElement, output))

    /**
     * Calls Core.kama; the OutputRef overload further down reaches Core through this method.
     */
    fun calculateKama(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray): Int =
        code(kama(0, endIdx, input, period, outBegIdx, outNbElement, output))

    /** Moving average convergence/divergence. */
    fun macd(
        endIdx: Int, input: DoubleArray, fastPeriod: Int, slowPeriod: Int, signalPeriod: Int,
        outBegIdx: MInteger, outNbElement: MInteger, outMacd: DoubleArray, outMacdSignal: DoubleArray, outMacdHist: DoubleArray
    ): Int = code(macd(0, endIdx, input, fastPeriod, slowPeriod, signalPeriod, outBegIdx, outNbElement, outMacd, outMacdSignal, outMacdHist))

    /** MESA adaptive moving average. */
    fun mama(
        endIdx: Int, input: DoubleArray, fastLimit: Double, slowLimit: Double,
        outBegIdx: MInteger, outNbElement: MInteger, outMama: DoubleArray, outFama: DoubleArray
    ): Int = code(mama(0, endIdx, input, fastLimit, slowLimit, outBegIdx, outNbElement, outMama, outFama))

    /** Fast stochastic: %K over kPeriod and its simple moving average %D over dPeriod. */
    fun stochastic(
        endIdx: Int, high: DoubleArray, low: DoubleArray, close: DoubleArray, kPeriod: Int, dPeriod: Int,
        outBegIdx: MInteger, outNbElement: MInteger, outK: DoubleArray, outD: DoubleArray
    ): Int = code(stochF(0, endIdx, high, low, close, kPeriod, dPeriod, MAType.Sma, outBegIdx, outNbElement, outK, outD))

    /**
     * volumeFactor goes to Core.t3 unchanged, alongside period.
     */
    fun t3(endIdx: Int, input: DoubleArray, period: Int, volumeFactor: Double, outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray): Int =
        code(t3(0, endIdx, input, period, volumeFactor, outBegIdx, outNbElement, output))

    /** Relative strength index. */
    fun t_rsi(startIdx: Int, endIdx: Int, input: DoubleArray, period: Int, outBegIdx: MInteger, outNbElement: MInteger, output: DoubleArray): Int =
        code(rsi(startIdx, endIdx, input, period, outBegIdx, outNbElement, output))

    /** Fast stochastic, as the stochastic RSI takes it. */
    fun t_stochrsi(
        endIdx: Int, high: DoubleArray, low: DoubleArray, close: DoubleArray, kPeriod: Int, dPeriod: Int,
        outBegIdx: MInteger, outNbElement: MInteger, outK: DoubleArray, outD: DoubleArray
    ): Int = stochastic(endIdx, high, low, close, kPeriod, dPeriod, outBegIdx, outNbElement, outK, outD)

    /** Bars the simple moving average of period needs before its first value. */
    fun l_ma(period: Int): Int = smaLookback(period)

    // The same calls with IntHolder or OutputRef boxes for the out-parameters.

    fun ema(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: IntHolder, outNbElement: IntHolder, output: DoubleArray): Int =
        intoHolders(outBegIdx, outNbElement) { b, n -> ema(endIdx, input, period, b, n, output) }

    /**
     * Like each IntHolder overload here, it delegates to an MInteger version, so its status code
     * is the same Int that version returns.
     */
    fun tema(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: IntHolder, outNbElement: IntHolder, output: DoubleArray): Int =
        intoHolders(outBegIdx, outNbElement) { b, n -> tema(endIdx, input, period, b, n, output) }

    fun wma(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: IntHolder, outNbElement: IntHolder, output: DoubleArray): Int =
        intoHolders(outBegIdx, outNbElement) { b, n -> wma(endIdx, input, period, b, n, output) }

    fun calculateDema(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: IntHolder, outNbElement: IntHolder, output: DoubleArray): Int =
        intoHolders(outBegIdx, outNbElement) { b, n -> calculateDema(endIdx, input, period, b, n, output) }

    /**
     * Calls sma directly rather than the MInteger simpleMovingAverage, which would only forward to
     * sma.
     */
    fun simpleMovingAverage(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: IntHolder, outNbElement: IntHolder, output: DoubleArray): Int =
        intoHolders(outBegIdx, outNbElement) { b, n -> sma(endIdx, input, period, b, n, output) }

    /**
     * The one IntHolder overload that passes the caller's startIdx on instead of fixing it at 0.
     */
    fun t_rsi(startIdx: Int, endIdx: Int, input: DoubleArray, period: Int, outBegIdx: IntHolder, outNbElement: IntHolder, output: DoubleArray): Int =
        intoHolders(outBegIdx, outNbElement) { b, n -> t_rsi(startIdx, endIdx, input, period, b, n, output) }

    /**
     * Goes straight to stochastic, which the MInteger t_stochrsi also calls, so both overloads
     * give the same fast-stochastic result.
     */
    fun t_stochrsi(
        endIdx: Int, high: DoubleArray, low: DoubleArray, close: DoubleArray, kPeriod: Int, dPeriod: Int,
        outBegIdx: IntHolder, outNbElement: IntHolder, outK: DoubleArray, outD: DoubleArray
    ): Int = intoHolders(outBegIdx, outNbElement) { b, n -> stochastic(endIdx, high, low, close, kPeriod, dPeriod, b, n, outK, outD) }

    /**
     * Does by hand what intoHolders does, because intoHolders only accepts IntHolder boxes and
     * these are OutputRef<Int>.
     */
    fun calculateKama(endIdx: Int, input: DoubleArray, period: Int, outBegIdx: OutputRef<Int>, outNbElement: OutputRef<Int>, output: DoubleArray): Int {
        val begIdx = MInteger()
        val nbElement = MInteger()
        val result = calculateKama(endIdx, input, period, begIdx, nbElement, output)
        // Both refs are written whatever result comes back, so a caller should check for 1 before
        // reading them.
        outBegIdx.value = begIdx.value
        outNbElement.value = nbElement.value
        return result
    }

    /**
     * Kept in the companion so TalibFunctions can call code and intoHolders without a calculator
     * instance. code maps by ordinal: Success gives 1, and a RetCode at ordinal 2 gives 3.
     */
    companion object {
        /** 1 for success; other ta-lib results give their order in RetCode plus one. */
        fun code(retCode: RetCode): Int = retCode.ordinal + 1

        /** Runs call with fresh out-parameters and copies their values into the boxes. */
        inline fun intoHolders(outBegIdx: IntHolder, outNbElement: IntHolder, call: (MInteger, MInteger) -> Int): Int {
            // Each call gets its own MInteger pair, so no box is shared between calls through this
            // path.
            val begIdx = MInteger()
            val nbElement = MInteger()
            val result = call(begIdx, nbElement)
            // Copied after call returns, whatever its result; the call's Int is passed back
            // unchanged.
            outBegIdx.value = begIdx.value
            outNbElement.value = nbElement.value
            return result
        }
    }
}
