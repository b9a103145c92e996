/*
 * Turns user inputs into stock-valuation and planning numbers, and evaluates and formats
 * free-typed arithmetic expressions. Expression text goes to CalculatorExpressionScanner, and the
 * resulting Double can then be turned into display text by expressionResultText. The valuation
 * functions are independent of one another, except that dcfSensitivity calls dcf once per grid
 * cell with its inputs shifted by the two offset lists. Each function checks its own inputs and
 * returns 0.0, NaN or an empty result object instead of throwing, so callers must treat those
 * values as "no answer".
 */
package com.alvelia.stock

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class CalculatorUtil {
    companion object {
        /**
         * Row offsets for dcfSensitivity, in percentage points added to the discount rate, so a 9%
         * rate gives rows at 8%, 9% and 10%.
         */
        val dcfSensitivityDiscountRateOffsetList: List<Double> = listOf(-1.0, 0.0, 1.0)
        /**
         * Column offsets for dcfSensitivity, in percentage points added to the terminal growth
         * rate, so 2.5% gives columns at 2%, 2.5% and 3%.
         */
        val dcfSensitivityTerminalGrowthOffsetList: List<Double> = listOf(-0.5, 0.0, 0.5)

        fun valueOfExpression(expression: String): Double {
            if (expression.count() == 0) {
                return Double.NaN
            }
            // The whole expression is parsed by one sum() call on the scanner.
            val s = CalculatorExpressionScanner(expression)
            val value: Double = s.sum()
            if (s.invalid || s.peek() != 0.toChar() || !value.isFinite()) {
                return Double.NaN
            }
            return value
        }

        fun expressionResultText(value: Double): String? {
            if (!value.isFinite()) {
                return null
            }
            // Magnitudes of 1e15 or more use five-decimal scientific notation, and the regex
            // strips trailing zeros and a bare point before the exponent. For example, 2e15
            // formats as "2.00000e+15" and becomes "2e+15", while 1.5e15 becomes "1.5e+15".
            if (abs(value) >= 1e15) {
                return java.lang.String.format(Locale.US, "%.5e", value)
                    .replace(Pattern.compile("\\.?0+e").toRegex(), "e")
            }
            // BigDecimal(value) holds the exact binary value, so rounding to 8 places hides float
            // noise. For example, 0.1 is stored as 0.1000000000000000055…, which rounds to
            // 0.10000000 and strips to "0.1".
            val decimal = BigDecimal(value).setScale(8, RoundingMode.HALF_EVEN)
            // A zero result is rebuilt as a plain scale-0 zero so that the text is "0" rather than
            // a scaled form. toPlainString then keeps exponents out of the text.
            val text = (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                .toPlainString()
            // Any value below 5e-9 in magnitude rounds to zero here, and every zero text is
            // returned as "0".
            if (text == "-0" || BigDecimal(text).signum() == 0) {
                return "0"
            }
            return text
        }

        fun fairValue(eps: Double, peRatio: Double): Double {
            if (eps <= 0.0 || peRatio <= 0.0) {
                return 0.0
            }
            // For example, eps 2 and P/E 15 give a fair value of 30.
            return eps * peRatio
        }

        fun grahamNumber(eps: Double, bookValuePerShare: Double): Double {
            if (eps <= 0.0 || bookValuePerShare <= 0.0) {
                return 0.0
            }
            // The square root is only taken when both inputs are positive. For example, eps 2 and
            // book value 10 give sqrt(450) ≈ 21.21.
            return sqrt(eps * 22.5 * bookValuePerShare)
        }

        fun growthEstimatePercent(peRatio: Double, pegRatio: Double, earningsGrowth: Double): Double {
            var estimate: Double
            if (peRatio > 0.0 && pegRatio > 0.0) {
                // Dividing P/E by PEG gives growth in percent: a P/E of 20 and a PEG of 2 give 10.
                // Otherwise earningsGrowth is read as a fraction, so 0.12 becomes 12.
                estimate = peRatio / pegRatio
            } else {
                estimate = earningsGrowth * 100.0
            }
            // The estimate is clamped to the range 0 to 50 percent.
            return min(max(estimate, 0.0), 50.0)
        }

        fun cagrPercent(startValue: Double, endValue: Double, years: Double): Double {
            if (startValue <= 0.0 || endValue < 0.0 || years <= 0.0) {
                return 0.0
            }
            // For example, 100 growing to 200 over 5 years gives 2^0.2 − 1 ≈ 14.87%. An endValue
            // of 0 yields −100%.
            return ((endValue / startValue).pow(1.0 / years) - 1.0) * 100.0
        }

        fun endValue(startValue: Double, cagrPercent: Double, years: Double): Double {
            // A rate of −100% or below would make the growth base zero or negative, so 0.0 is
            // returned for it.
            if (years < 0 || cagrPercent <= -100) {
                return 0.0
            }
            // This is the inverse of cagrPercent: 100 at 10% for 2 years gives 1.1² × 100 = 121.
            return (cagrPercent / 100.0 + 1.0).pow(years) * startValue
        }

        fun marginOfSafetyPercent(price: Double, intrinsicValue: Double): Double {
            if (intrinsicValue <= 0.0) {
                return 0.0
            }
            // The result is positive when price is below intrinsic value: a price of 80 against
            // 100 gives 20%. It is negative when price is above intrinsic value.
            return (1.0 - price / intrinsicValue) * 100.0
        }

        fun upsidePercent(price: Double, value: Double): Double {
            if (price <= 0.0) {
                return 0.0
            }
            // For example, a price of 80 against a value of 100 gives 25% upside.
            return (value / price - 1.0) * 100.0
        }

        fun dcf(
            freeCashFlow: Double,
            growth1: Double,
            growth2: Double,
            terminalGrowth: Double,
            discountRate: Double,
            netCash: Double,
            sharesOutstanding: Double
        ): DcfCalculatorResult {
            val result: DcfCalculatorResult = DcfCalculatorResult()
            // A rate of −100% or below makes 1 + rate zero or negative, so the discounting cannot
            // be done. In that case the untouched result is returned with an empty yearList.
            if (discountRate <= -100.0) {
                return result
            }
            val discountRateDecimal: Double = discountRate / 100.0
            var cashFlow: Double = freeCashFlow
            var sumOfPresentValue = 0.0
            var discountFactor = 1.0
            // Cash flow compounds for 10 years, using growth1 for years 1–5 and growth2 for years
            // 6–10. For example, 100 at 10% growth and a 10% rate gives a year-1 cash flow of 110,
            // a factor of 0.9091 and a present value of 100.
            for (year in 1..10) {
                val growth: Double = if (year <= 5) growth1 else growth2
                cashFlow *= (growth / 100.0) + 1.0
                // After the loop, discountFactor and cashFlow hold the year-10 values, which the
                // terminal-value step below depends on.
                discountFactor = 1.0 / (1.0 + discountRateDecimal).pow(year)
                val presentValue: Double = (cashFlow * discountFactor)
                sumOfPresentValue += presentValue
                val yearResult = DcfCalculatorYear()
                yearResult.year = year
                yearResult.growth = growth
                yearResult.freeCashFlow = cashFlow
                yearResult.discountFactor = discountFactor
                yearResult.presentValue = presentValue
                result.yearList.add(yearResult)
            }
            result.sumOfPresentValue = sumOfPresentValue
            val terminalGrowthDecimal = terminalGrowth / 100.0
            // The growing-perpetuity formula only makes sense when the rate exceeds terminal
            // growth. Otherwise terminalValue and presentTerminalValue are left as set by
            // DcfCalculatorResult.
            result.terminalValueValid = discountRateDecimal > terminalGrowthDecimal
            if (result.terminalValueValid) {
                // The terminal value is the year-11 cash flow divided by (rate − growth). With a
                // 10% rate and 2% growth it equals 1.02 × year-10 cash flow / 0.08.
                result.terminalValue = (1.0 + terminalGrowthDecimal) * cashFlow / (discountRateDecimal - terminalGrowthDecimal)
                result.presentTerminalValue = result.terminalValue * discountFactor
            }
            result.enterpriseValue = result.sumOfPresentValue + result.presentTerminalValue
            result.equityValue = result.enterpriseValue + netCash
            // Per-share value is only computed for a positive share count.
            if (sharesOutstanding > 0) {
                result.intrinsicValue = result.equityValue / sharesOutstanding
            }
            return result
        }

        fun dcfSensitivity(
            freeCashFlow: Double,
            growth1: Double,
            growth2: Double,
            terminalGrowth: Double,
            discountRate: Double,
            netCash: Double,
            sharesOutstanding: Double
        ): List<List<Double>> {
            // Builds a 3×3 grid: rows follow the discount-rate offsets and columns follow the
            // terminal-growth offsets.
            val intrinsicValueGrid: MutableList<List<Double>> = mutableListOf()
            for (discountRateOffset in dcfSensitivityDiscountRateOffsetList) {
                val intrinsicValueList = mutableListOf<Double>()
                for (terminalGrowthOffset in dcfSensitivityTerminalGrowthOffsetList) {
                    val discountRateAtIndex = discountRate + discountRateOffset
                    val terminalGrowthAtIndex = terminalGrowth + terminalGrowthOffset
                    // Cells where the shifted rate does not exceed the shifted growth are skipped
                    // before dcf is called. For example, 8% against 3% is run, but 3% against 3%
                    // is not.
                    val calculatorResult: DcfCalculatorResult? = if (discountRateAtIndex > terminalGrowthAtIndex) {
                        dcf(
                            freeCashFlow = freeCashFlow,
                            growth1 = growth1,
                            growth2 = growth2,
                            terminalGrowth = terminalGrowthAtIndex,
                            discountRate = discountRateAtIndex,
                            netCash = netCash,
                            sharesOutstanding = sharesOutstanding
                        ) } else { null }
                    // A cell is NaN when it was skipped, when it has no valid terminal value, or
                    // when its intrinsic value is not positive. Callers can therefore show NaN as
                    // a blank cell.
                    val intrinsicValue: Double = if (calculatorResult != null && calculatorResult!!.terminalValueValid && calculatorResult!!.intrinsicValue > 0) { calculatorResult!!.intrinsicValue } else { Double.NaN }
                    intrinsicValueList.add(intrinsicValue)
                }
                intrinsicValueGrid.add(intrinsicValueList)
            }
            return intrinsicValueGrid
        }

        fun dividendIncome(
            initialInvestment: Double,
            sharePrice: Double,
            dividendPerShare: Double,
            dividendGrowth: Double,
            sharePriceGrowth: Double,
            years: Int,
            reinvestDividend: Boolean,
            annualContribution: Double
        ): DividendCalculatorResult {
            val result: DividendCalculatorResult = DividendCalculatorResult()
            // Bad inputs return the empty result, which also keeps the later last() call from
            // running on an empty yearList.
            if (sharePrice <= 0.0 || initialInvestment < 0.0 || years <= 0) {
                return result
            }
            var currentSharePrice = sharePrice
            var currentDividendPerShare = dividendPerShare
            // For example, 1000 invested at a price of 50 buys 20 starting shares.
            var currentShares: Double = initialInvestment / currentSharePrice
            var currentTotalContribution: Double = initialInvestment
            var currentTotalDividend = 0.0
            result.initialShares = currentShares
            for (year in 1..years) {
                // The year-1 dividend uses the starting dividendPerShare, and growth applies from
                // year 2 onward.
                if (year > 1) {
                    currentDividendPerShare *= 1.0 + dividendGrowth / 100.0
                }
                // Income is paid on the shares held at the start of the year: 20 shares × 2 gives
                // 40.
                val dividendIncome: Double = currentShares * currentDividendPerShare
                currentTotalDividend += dividendIncome
                // The price grows before anything is bought, so reinvested dividends and
                // contributions buy at the year-end price. At a price of 50, reinvesting 40 adds
                // 0.8 shares.
                currentSharePrice *= 1.0 + sharePriceGrowth / 100.0
                // With a price of zero or below, no shares are bought, but the contribution is
                // still counted in the total below.
                if (currentSharePrice > 0) {
                    if (reinvestDividend) {
                        currentShares += dividendIncome / currentSharePrice
                    }
                    currentShares += annualContribution / currentSharePrice
                }
                currentTotalContribution += annualContribution
                val yearResult = DividendCalculatorYear()
                yearResult.year = year
                yearResult.sharePrice = currentSharePrice
                yearResult.dividendPerShare = currentDividendPerShare
                yearResult.dividendIncome = dividendIncome
                yearResult.shares = currentShares
                yearResult.portfolioValue = currentShares * currentSharePrice
                yearResult.totalDividend = currentTotalDividend
                yearResult.totalContribution = currentTotalContribution
                result.yearList.add(yearResult)
            }
            val lastYear: DividendCalculatorYear = result.yearList.last()
            result.finalShares = lastYear.shares
            result.finalValue = lastYear.portfolioValue
            result.finalAnnualIncome = lastYear.dividendIncome
            result.totalDividend = currentTotalDividend
            result.totalContribution = currentTotalContribution
            if (currentTotalContribution > 0) {
                // Yield on cost compares the final year's income with everything put in: 40 income
                // on 1000 contributed gives 4%.
                result.yieldOnCost = lastYear.dividendIncome / currentTotalContribution * 100.0
            }
            return result
        }

    }
}
