/*
 * Holds one stock's financial data in two forms: raw quarterly and annual row maps, and item lists
 * for the income, balance sheet, cash flow and metric statements in each period. The derived flags
 * are computed from these lists on every read. showsQuarterly uses them to decide which period to
 * display.
 */
package com.alvelia.stock

class StockFinancial {
    var quarterlyList: MutableList<Map<String, Any?>> = mutableListOf()
    var annualList: MutableList<Map<String, Any?>> = mutableListOf()
    var incomeStatementQuarterlyList: List<StockFinancialItem> = mutableListOf()
    var incomeStatementAnnualList: List<StockFinancialItem> = mutableListOf()
    var balanceSheetStatementQuarterlyList: List<StockFinancialItem> = mutableListOf()
    var balanceSheetStatementAnnualList: List<StockFinancialItem> = mutableListOf()
    var cashflowStatementQuarterlyList: List<StockFinancialItem> = mutableListOf()
    var cashflowStatementAnnualList: List<StockFinancialItem> = mutableListOf()
    var metricStatementQuarterlyList: List<StockFinancialItem> = mutableListOf()
    var metricStatementAnnualList: List<StockFinancialItem> = mutableListOf()

    /**
     * Checks only the raw row maps. The statement item lists do not affect it.
     */
    val isEmpty: Boolean
        get() = this.quarterlyList.isEmpty() && this.annualList.isEmpty()

    val hasAnnualStatement: Boolean
        get() = this.incomeStatementAnnualList.isNotEmpty() ||
        this.balanceSheetStatementAnnualList.isNotEmpty() ||
        this.cashflowStatementAnnualList.isNotEmpty() ||
        this.metricStatementAnnualList.isNotEmpty()

    val hasQuarterlyStatement: Boolean
        get() = this.incomeStatementQuarterlyList.isNotEmpty() ||
        this.balanceSheetStatementQuarterlyList.isNotEmpty() ||
        this.cashflowStatementQuarterlyList.isNotEmpty() ||
        this.metricStatementQuarterlyList.isNotEmpty()

    /**
     * The requested period wins unless it has no statements and the other period does. A quarterly
     * request with only annual data gives false, and an annual request with only quarterly data
     * gives true. With nothing at all, quarterly gives true and annual gives false.
     */
    fun showsQuarterly(isQuarterly: Boolean): Boolean {
        if (isQuarterly) {
            return this.hasQuarterlyStatement || !hasAnnualStatement
        }
        return !hasAnnualStatement && hasQuarterlyStatement
    }
}
