/*
 * Models one catalog tool and derives what the tool list needs to show, search and open it.
 * fromDictionary fills the string fields and keeps path only when it passes a prefix check. The
 * computed properties map slug to a localized name and a native screen identifier, and map icon to
 * a drawable. matchesNormalizedQuery filters tiles against a query that the caller has already
 * normalized.
 */
package com.alvelia.stock

import java.text.Normalizer
import java.util.Locale

class ToolItem {

    /**
     * All fields start as stringEmpty and are set only by fromDictionary.
     */
    var slug = stringEmpty
    var group = stringEmpty
    var title = stringEmpty
    var summary = stringEmpty
    var icon = stringEmpty
    /**
     * Holds either a path accepted by fromDictionary's check or stringEmpty, never a rejected raw
     * path.
     */
    var path = stringEmpty

    val actionIdentifier: String
        get() {
            // For example, slug loan-calculator gives tool:loan-calculator.
            return "tool:$slug"
        }

    val displayName: String
        get() {
            // Known slugs map to localized strings, and any other slug yields stringEmpty, so the
            // catalog title is used instead.
            val name = when (slug) {
                "emergency-fund-calculator" -> Language.toolEmergencyFund
                "mortgage-calculator" -> Language.stockMenuMortgageCalculator
                "savings-goal-calculator" -> Language.toolSavingsGoal
                "compound-interest-calculator" -> Language.toolCompoundInterest
                "budget-calculator" -> Language.toolBudget
                "apy-calculator" -> Language.toolApy
                "tvm-calculator" -> Language.toolTvm
                "dcf-calculator" -> Language.calculatorDcfTitle
                "dividend-calculator" -> Language.calculatorDividendTitle
                "tax-equivalent-yield-calculator" -> Language.toolTaxEquivalentYield
                "bond-calculator" -> Language.toolBond
                "net-worth-calculator" -> Language.toolNetWorth
                "rmd-calculator" -> Language.toolRmd
                "debt-payoff-calculator" -> Language.toolDebtPayoff
                "home-affordability-calculator" -> Language.toolHomeAffordability
                "cagr-calculator" -> Language.calculatorCagrTitle
                "fair-value-calculator" -> Language.calculatorFairValueTitle
                "inflation-calculator" -> Language.toolInflation
                "options-profit-calculator" -> Language.toolOptionsProfit
                "capital-gains-tax-calculator" -> Language.toolCapitalGainsTax
                "option-price-calculator" -> Language.toolOptionPrice
                "auto-loan-calculator" -> Language.toolAutoLoan
                "roth-vs-traditional-calculator" -> Language.toolRothVsTraditional
                "social-security-calculator" -> Language.toolSocialSecurity
                "income-tax-calculator" -> Language.toolIncomeTax
                "credit-card-payoff-calculator" -> Language.toolCreditCardPayoff
                "niit-calculator" -> Language.toolNiit
                "refinance-calculator" -> Language.toolRefinance
                "retirement-calculator" -> Language.toolRetirement
                "roth-conversion-calculator" -> Language.toolRothConversion
                "loan-calculator" -> Language.toolLoan
                "rent-vs-buy-calculator" -> Language.toolRentVsBuy
                "401k-calculator" -> Language.toolK401
                "fund-fee-calculator" -> Language.toolFundFee
                "wash-sale-checker" -> Language.washSaleTitle
                "mortgage-rates" -> Language.stockMortgageRates
                else -> stringEmpty
            }
            // This also covers a known slug whose localized string is empty, which then shows
            // title as well.
            return name.ifEmpty {
                title
            }
        }

    val iconName: Int
        get() {
            // Unknown icon keys fall back to the gray calculator drawable, so the result is never
            // null.
            return iconNameDictionary.get(icon) ?: R.drawable.icon_gray_calculator
        }

    val nativeActionIdentifier: String?
        get() {
            // Only the slugs listed in nativeActionIdentifierDictionary get an identifier, and
            // every other slug gets null.
            return nativeActionIdentifierDictionary[slug]
        }

    val isWebTool: Boolean
        get() {
            // A tool counts as web-based exactly when it has no native identifier, and showTool
            // uses this to choose how to present it.
            return nativeActionIdentifier == null
        }

    /**
     * Only the item text is stripped of marks and lowercased here, so the query must already be in
     * that form. The tool list passes ScreenSearch.normalizedText. A null or empty query matches
     * every item.
     */
    fun matchesNormalizedQuery(normalizedQuery: String?): Boolean {
        if (normalizedQuery.isNullOrEmpty()) {
            return true
        }

        // Joining displayName, title and summary lets a term match either the localized name or
        // the catalog title when they differ.
        val searchText = displayName + " " + title + " " + summary
        // Strip diacritics so accented text matches plain queries
        val normalizedSearchText = Normalizer.normalize(searchText, Normalizer.Form.NFKD)
            .replace(Regex("\\p{M}+"), stringEmpty)
            .lowercase(Locale.ROOT)
        // Splitting on single spaces and dropping empty pieces tolerates repeated spaces. Terms
        // are ANDed: the query auto loan matches only if both substrings appear, in any order.
        val terms = normalizedQuery.split(" ").filter { it.isNotEmpty() }
        // all on an empty list is true, so a query made only of spaces matches every item.
        return terms.all { normalizedSearchText.contains(it) }
    }

    companion object {

        /**
         * Maps catalog icon keys to drawables, and keys not listed here use the fallback in
         * iconName.
         */
        val iconNameDictionary = mapOf(
            "dollar" to R.drawable.icon_gray_dollar,
            "line-chart" to R.drawable.icon_gray_line_chart,
            "compare" to R.drawable.icon_gray_comparison,
            "trendscore" to R.drawable.icon_gray_signal,
            "strategy" to R.drawable.icon_gray_test,
            "bars" to R.drawable.icon_gray_bar_chart,
            "file" to R.drawable.icon_gray_invoice,
            "shield" to R.drawable.icon_gray_checklist,
            "refresh" to R.drawable.icon_gray_refresh,
            "gauge" to R.drawable.icon_gray_dashboard,
            "home" to R.drawable.icon_gray_home,
            "chart" to R.drawable.icon_gray_chart,
            "target" to R.drawable.icon_gray_locate,
            "wallet" to R.drawable.icon_gray_money,
            "columns-chart" to R.drawable.icon_gray_column,
            "area-chart" to R.drawable.icon_gray_reports,
            "rocket" to R.drawable.icon_gray_plane,
            "calendar" to R.drawable.icon_gray_calendar,
            "users" to R.drawable.icon_gray_user_group,
            "table" to R.drawable.icon_gray_spreadsheet,
            "lock" to R.drawable.icon_gray_lock,
            "trending" to R.drawable.icon_gray_arrow_top_right,
            "activity" to R.drawable.icon_gray_sandglass,
            "clock" to R.drawable.icon_gray_clock
        )

        /**
         * Slugs listed here open a native screen through HomeViewController.viewControllerById
         * with the mapped identifier.
         */
        val nativeActionIdentifierDictionary = mapOf(
            "cagr-calculator" to "cagrCalculator",
            "dividend-calculator" to "dividendCalculator",
            "fair-value-calculator" to "fairValueCalculator",
            "dcf-calculator" to "dcfCalculator",
            "mortgage-rates" to "mortgageRates",
            "wash-sale-checker" to "washSaleCheck"
        )

        /**
         * A null dictionary returns an item with every field left at its default.
         */
        fun fromDictionary(dictionary: Map<String, Any>?): ToolItem {
            val item = ToolItem()
            if (dictionary == null) {
                return item
            }

            item.slug = Util.dictionaryString(dictionary, "slug")
            item.group = Util.dictionaryString(dictionary, "group")
            item.title = Util.dictionaryString(dictionary, "title")
            item.summary = Util.dictionaryString(dictionary, "summary")
            item.icon = Util.dictionaryString(dictionary, "icon")

            val rawPath = Util.dictionaryString(dictionary, "path")
            // Accept only paths below /tools/ without parent-directory segments
            var validPath = stringEmpty
            // /tools/loan is kept. /tools/ alone fails the length check. /tools/../x, and even
            // /tools/a..b, fail the contains check. tools/loan fails the prefix check. A rejected
            // path stays stringEmpty.
            if (rawPath.startsWith("/tools/") && rawPath.length > "/tools/".length && !rawPath.contains("..")) {
                validPath = rawPath
            }
            item.path = validPath

            return item
        }
    }
}
