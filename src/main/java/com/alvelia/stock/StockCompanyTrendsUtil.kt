package com.alvelia.stock

import java.util.Locale
import kotlin.math.abs

/** Formatting and fiscal-date helpers for the company trends card. */
internal object StockCompanyTrendsUtil {
    fun isUsd(currency: String?): Boolean {
        // A missing or empty currency is treated as USD.
        return currency.isNullOrEmpty() || currency == "USD"
    }

    fun compactMoney(value: Double, currency: String?): String {
        val base = StockResearchFormat.compactDollars(value)
        if (isUsd(currency)) return base
        // For other currencies, the dollar sign is removed and the currency code is appended after
        // a space.
        return base.replace("$", "") + " " + currency
    }

    /** Per-share money with two decimals, followed by the currency code when not USD. */
    fun shareMoney(value: Double, currency: String?): String {
        if (isUsd(currency)) return StockResearchFormat.dollars(value)
        return StockResearchFormat.cFormat(value, 2) + " " + currency
    }

    /** Fiscal year from a quarter end date; dates in the first week of January count toward the previous year. */
    fun fiscalYearOfDate(date: String?): Int {
        val year = StockResearchFormat.yearOf(date)
        val month = StockResearchFormat.monthOf(date)
        val text = StockResearchJson.text(date)
        // The day comes from characters 8–9 of "yyyy-MM-dd". Shorter text gives day 0, so there is
        // no shift.
        val day = if (text.length >= 10) companyTrendsIntegerValue(text.substring(8, 10)) else 0
        // Examples: "2024-01-03" gives 2023, while "2024-01-08" gives 2024.
        return if (month == 1 && (1..7).contains(day)) year - 1 else year
    }

    /** Fiscal year from the quarter's data when it's present, otherwise the quarter end date. */
    fun fiscalYearOfQuarter(quarter: StockOwnerEarningsQuarter): Int = quarter.fiscalYear?.toLong()?.toInt()
        ?: StockResearchFormat.yearOf(quarter.date)

    /** "FY2024" label of the date's fiscal year. */
    fun fiscalYearLabelOfDate(date: String?): String = "FY${fiscalYearOfDate(date)}"

    /** "Q1" from the data, else the month of the quarter end date ("Mar"). */
    fun quarterNameOf(quarter: StockOwnerEarningsQuarter): String {
        val raw = quarter.period.uppercase(Locale.ROOT)
        // Only Q1–Q4 are accepted, in any case. "Q5" or "Q10" fall back to the month name.
        if (raw.length == 2 && raw.startsWith("Q") && raw[1] in '1'..'4') return raw
        val month = StockResearchFormat.monthOf(quarter.date)
        // A date whose month can't be read is shown as its raw text.
        return if (month > 0) StockResearchFormat.shortMonthText(quarter.date) else StockResearchJson.text(quarter.date)
    }

    fun signedCountText(delta: Double): String {
        val sign = when {
            delta > 0 -> "+"
            delta < 0 -> companyTrendsMinus
            else -> stringEmpty
        }
        // Zero gets no sign.
        return sign + StockResearchFormat.integerText(abs(delta))
    }

    fun signedChangePercentText(percent: Double): String {
        val sign = when {
            percent > 0 -> "+"
            percent < 0 -> companyTrendsMinus
            else -> stringEmpty
        }
        val magnitude = abs(percent)
        // Percentages of 10 or more show no decimals, and smaller ones show one. For example, 12.3
        // shows no decimals and 9.87 shows one.
        return sign + StockResearchFormat.percentText(magnitude, if (magnitude >= 10) 0 else 1)
    }
}
