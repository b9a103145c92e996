/*
 * Shows a two-section picker of market stock indices and stock comparisons, and records the tapped
 * row as the comparison for either stock quotes or portfolios, depending on comparisonTarget. Each
 * row's click handler writes a string of the form "m:<row>" or "c:<row>" into the matching Setting
 * field. It then fetches the StockComparison for that target, hands it to the callback set through
 * setStockComparisonSelectedBlock, and pops the screen. The isXSelected helpers rebuild the same
 * strings, so a row counts as selected only when both its prefix and its index match the stored
 * value.
 */
package com.alvelia.stock

import android.view.View

class StockComparisonSelectViewController: TableViewController() {
  enum class SectionType(val value: Int) {
    MarketStock(1),
    StockComparison(2),
    ;
    companion object {
      fun fromInt(value: Int): StockComparisonSelectViewController.SectionType {
        // Unknown values fall back to MarketStock, so fromInt(7) gives MarketStock rather than
        // null.
        return values().firstOrNull { it.value == value } ?: SectionType.MarketStock
      }
    }
  }
  
  /**
   * Decides which Setting field a tap writes and which StockComparison getter supplies the
   * callback value; it is read inside the click handler, so it must be set before a row is tapped.
   */
  var comparisonTarget: ComparisonTarget = ComparisonTarget.StockQuote
  private var stockComparisonSelectedBlock: ((StockComparison) -> Unit)? = null
  
  override fun buildSectionList() {
    super.buildSectionList()
    addListSection(Language.stockIndices, MarketStock.instanceAll.upcast())
    addListSection(Language.comparisons, StockComparison.instanceAll.upcast())
  }
  override fun viewForItemInSection(section: TableSection): View {
    return CellLabel()
  }
  override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
    if (item is MarketStock) {
      // Built at bind time and captured by the listener; the prefix keeps the sections apart, so
      // row 2 gives "m:2" here but "c:2" in the comparisons section.
      val settingValue = "m:%d".format(row)
      val cellLabel = viewHolder.view as CellLabel
      cellLabel.label.text = item.getTitle()
      cellLabel.setOnClickListener {
        when (comparisonTarget) {
          ComparisonTarget.StockQuote -> Setting.instance.stockQuoteComparisonId = settingValue
          ComparisonTarget.Portfolio -> Setting.instance.portfolioComparisonId = settingValue
        }
        // The callback receives the comparison from the getter for the current target, not the
        // tapped item itself, and the setting has already been written when this runs.
        val stockComparisonSelected = if (comparisonTarget == ComparisonTarget.Portfolio) StockComparison.getPortfolioStockComparison() else StockComparison.stockQuoteStockComparison()
        stockComparisonSelectedBlock?.invoke(stockComparisonSelected)
        popViewController()
      }
    }
    else {
      // Every item that is not a MarketStock is treated as a StockComparison; any other type would
      // throw ClassCastException here.
      val stockComparison = item as StockComparison
      val settingValue = "c:%d".format(row)
      val cellLabel = viewHolder.view as CellLabel
      cellLabel.label.text = stockComparison.displayTitle
      cellLabel.setOnClickListener {
        when (comparisonTarget) {
          ComparisonTarget.StockQuote -> Setting.instance.stockQuoteComparisonId = settingValue
          ComparisonTarget.Portfolio -> Setting.instance.portfolioComparisonId = settingValue
        }
        val stockComparisonSelected = if (comparisonTarget == ComparisonTarget.Portfolio) StockComparison.getPortfolioStockComparison() else StockComparison.stockQuoteStockComparison()
        stockComparisonSelectedBlock?.invoke(stockComparisonSelected)
        popViewController()
      }
    }
  }
  override fun updateNavigationTitle() {
    super.updateNavigationTitle()
    setNavigationTitle(TextUtil.textPrefixSelect(Language.comparison), Language.comparisons)
  }
  fun getStockComparisonSelectedBlock(): ((StockComparison) -> Unit)? {
    return stockComparisonSelectedBlock
  }
  /**
   * This is an exact string match, so index 3 is selected for "m:3" but not for "c:3" or "m:03".
   */
  fun isMaketStockIndexSelected(index: Int, settingValue: String): Boolean {
    return "m:%d".format(index) == settingValue
  }
  fun isPortfolioMaketStockIndexSelected(index: Int): Boolean {
    return isMaketStockIndexSelected(index, Setting.instance.portfolioComparisonId)
  }
  fun isPortfolioStockComparisonIndexSelected(index: Int): Boolean {
    return isStockComparisonIndexSelected(index, Setting.instance.portfolioComparisonId)
  }
  fun isStockComparisonIndexSelected(index: Int, settingValue: String): Boolean {
    return "c:%d".format(index) == settingValue
  }
  fun isStockQuoteMaketStockIndexSelected(index: Int): Boolean {
    return isMaketStockIndexSelected(index, Setting.instance.stockQuoteComparisonId)
  }
  fun isStockQuoteStockComparisonIndexSelected(index: Int): Boolean {
    return isStockComparisonIndexSelected(index, Setting.instance.stockQuoteComparisonId)
  }
  override fun recreateBlock(): (() -> BaseViewController)? {
    if (isCalledBackWithoutBinding(stockComparisonSelectedBlock)) return null
    // comparisonTarget is carried, so the recreated screen writes the same setting.
    return recreateBlockCarrying(StockComparisonSelectViewController::class.java, StockComparisonSelectViewController::comparisonTarget)
  }
  fun setStockComparisonSelectedBlock(value: ((StockComparison) -> Unit)?) {
    stockComparisonSelectedBlock = value
  }
  fun showMarketStocklistViewController() {
  }
  fun showStockComparisonListViewController() {
    pushViewController(StockComparisonListViewController())
  }
}
