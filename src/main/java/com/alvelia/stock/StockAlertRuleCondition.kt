/*
 * Represents one condition of a rule: a field, an operator and a threshold value. fromDictionary
 * reads a condition and accepts only known fields and ops, and toDictionary writes it back under
 * the same keys. text combines fieldTitle, opTitle and valueText into display text. parseValue
 * turns typed input into a value. Both formatting and parsing use US symbols whatever the device
 * locale, so "." is always the decimal separator and "," is handled explicitly.
 */
package com.alvelia.stock

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

class StockAlertRuleCondition(
    var field: String = stringEmpty,
    var op: String = stringEmpty,
    var value: Double = 0.0
) {
    val text: String
        get() = "${fieldTitle(this.field)} ${opTitle(op)} ${valueText(value, this.field)}"

    fun toDictionary(): Map<String, Any?> =
        mapOf("field" to field, "op" to op, "value" to value)

    companion object {
        fun fieldTitle(field: String): String =
            when (field) {
                STOCK_ALERT_RULE_FIELD_PRICE -> Language.price
                STOCK_ALERT_RULE_FIELD_CHANGE -> Language.alertRuleFieldChange
                STOCK_ALERT_RULE_FIELD_CHANGE_PERCENT -> Language.alertRuleFieldChangePercent
                STOCK_ALERT_RULE_FIELD_VOLUME -> Language.volume
                else -> field
            }

        fun opTitle(op: String): String =
            when (op) {
                STOCK_ALERT_RULE_OP_ABOVE -> Language.alertRuleAbove
                STOCK_ALERT_RULE_OP_BELOW -> Language.alertRuleBelow
                else -> op
            }

        fun valueText(value: Double, field: String): String {
            if (field == STOCK_ALERT_RULE_FIELD_VOLUME) {
                // Volume is rounded to a whole number first, so 1234.5 shows as "1,235".
                return decimalText(Math.round(value).toDouble(), 0)
            }
            if (field == STOCK_ALERT_RULE_FIELD_CHANGE_PERCENT) {
                // For example, 1.234 shows as "1.23%".
                return decimalText(value, 2) + "%"
            }
            // Values below 1 in magnitude keep more digits: 0.00012345 shows as "0.000123", while
            // 1234.56789 shows as "1,234.5679".
            val fraction = if (abs(value) < 1) 6 else 4
            return decimalText(value, fraction)
        }

        /** Formats with thousands grouping and up to the given fraction digits; "-0" becomes "0". */
        private fun decimalText(value: Double, maximumFractionDigits: Int): String {
            // A new formatter is built on each call. HALF_EVEN makes 0.125 at 2 digits show as
            // "0.12".
            val formatter = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US)).apply {
                this.maximumFractionDigits = maximumFractionDigits
                minimumFractionDigits = 0
                roundingMode = RoundingMode.HALF_EVEN
            }

            val text = formatter.format(value)
            // A small negative such as -0.001 at 2 digits formats as "-0".
            return if (text == "-0") "0" else text
        }

        // Input is already lowercased here, so a lowercase "e" is enough for exponents.
        private val ruleNumberFormatRegex = Regex("[+-]?(\\d+\\.?\\d*|\\.\\d+)(e[+-]?\\d+)?")

        /**
         * Parses a condition value from user text: accepts a plain, grouped,
         * or comma-decimal number with an optional "%" or multiplier
         * suffix ("k"/"m"/"b"); returns null when unparseable.
         */
        fun parseValue(text: String?): Double? {
            var normalized = (text ?: stringEmpty).trim().lowercase(Locale.US)
            // "%" is only stripped, never divided out, so "5%" gives 5.0.
            if (normalized.endsWith("%")) normalized = normalized.dropLast(1)
            var multiplier = 1.0
            // The suffix is checked after "%" is removed, so "2k%" gives 2000.0.
            if (normalized.endsWith("k")) {
                multiplier = 1_000.0
            } else if (normalized.endsWith("m")) {
                multiplier = 1_000_000.0
            } else if (normalized.endsWith("b")) {
                multiplier = 1_000_000_000.0
            }
            if (multiplier != 1.0) normalized = normalized.dropLast(1)
            // Removes spaces left between the number and its suffix, so "1.5 m" gives 1,500,000.0.
            val numberText = normalized.trim(' ', '\t')

            val numeric: String
            // The grouped pattern is tried first, so "1,234" means 1234, "1,5" means 1.5, and
            // "12,34,567" matches neither pattern and gives null.
            if (!numberText.contains(',')) {
                numeric = numberText
            } else if (numberText.matches(Regex("[+-]?[0-9]{1,3}(,[0-9]{3})+(\\.[0-9]+)?"))) {
                numeric = numberText.replace(",", "")
            } else if (numberText.matches(Regex("[+-]?[0-9]*,[0-9]+"))) {
                numeric = numberText.replace(",", ".")
            } else {
                return null
            }

            if (!numeric.matches(ruleNumberFormatRegex)) return null
            val value = numeric.toDoubleOrNull() ?: return null
            val scaled = value * multiplier
            // A large number times a multiplier can overflow, for example 1e308 with "b" becomes
            // infinite and gives null.
            return if (scaled.isNaN() || scaled.isInfinite()) null else scaled
        }

        fun fromDictionary(dictionary: Any?): StockAlertRuleCondition? {
            val map = ruleObject(dictionary)
            // All three keys are required, and the value must be a Number rather than a string.
            val field = map["field"] as? String ?: return null
            val op = map["op"] as? String ?: return null
            val rawValue = ruleNumber(map["value"]) ?: return null
            if (field !in ruleKnownFields || op !in ruleKnownOps) return null
            return StockAlertRuleCondition(field, op, rawValue)
        }
    }
}
