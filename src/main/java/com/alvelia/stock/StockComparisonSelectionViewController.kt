/*
 * Lets the user reorder the stock quotes of one comparison by dragging rows, and saves the new
 * symbol order. The table shows stockQuoteList in one section, with editing switched on at load
 * and every move allowed. On each move, rowMoved rewrites the comparison's symbolList, saves all
 * comparisons, then fires the callback set through setStockQuoteListUpdatedBlock.
 */
package com.alvelia.stock

import android.view.View

class StockComparisonSelectionViewController: TableViewController() {
  var stockComparison = StockComparison()
  private var stockQuoteListUpdatedBlock: ZeroArgFunction? = null
  var stockQuoteList: List<StockQuote> = ArrayList()
  
  override fun buildSectionList() {
    super.buildSectionList()
    buildSingleSection(stockQuoteList.upcast())
  }
  override fun viewForItemInSection(section: TableSection): View {
    return CellTopBottom()
  }
  override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
    // Items that are not a StockQuote leave the cell unbound instead of throwing.
    val stockQuote = item as? StockQuote ?: return
    val cellTopBottom = viewHolder.view as CellTopBottom
    cellTopBottom.labelTop.text = stockQuote.symbol
    cellTopBottom.labelBottom.text = stockQuote.name
  }
  override fun viewDidLoad() {
    super.viewDidLoad()
    // Turns on editing at load so rows can be dragged without a separate edit action.
    toggleTableEditing()
  }
  override fun updateNavigationTitle() {
    setNavigationTitle(Language.stockComparisonChangeOrder.format(Language.comparisons), Language.comparisons)
  }
  override fun canMoveRow(section: TableSection, row: Int): Boolean {
    return true
  }
  override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
    return true
  }
  override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
    val originalSymbolList = StockUtil.stockQuoteListToSymbolList(stockQuoteList)
    // getOrNull yields null when rowTo is past the end of stockQuoteList, which sends the code to
    // the else branch and keeps the original order.
    val movedSymbol = stockQuoteList.getOrNull(index = rowTo)?.symbol
    // The stored comparison with the same title is changed when one exists, otherwise the local
    // copy is.
    val comparison = StockComparison.stockComparisonInStorageWithTitle(title = stockComparison.title) ?: stockComparison
    comparison.symbolList = if (movedSymbol.isNullOrEmpty().not()) {
      StockUtil.symbolListAfterMove(comparison.symbolList, originalSymbolList, movedSymbol)
    }
    else {
      originalSymbolList
    }
    // All comparisons are saved before the callback runs.
    StockComparison.saveInstanceAll()
    stockQuoteListUpdatedBlock?.invoke()
  }
  override fun recreateBlock(): (() -> BaseViewController)? {
    if (isCalledBackWithoutBinding(stockQuoteListUpdatedBlock)) return null
    return recreateBlockCarrying(
      StockComparisonSelectionViewController::class.java,
      StockComparisonSelectionViewController::stockComparison,
      StockComparisonSelectionViewController::stockQuoteList
    )
  }
  fun getStockQuoteListUpdatedBlock(): ZeroArgFunction? {
    return stockQuoteListUpdatedBlock
  }
  fun setStockQuoteListUpdatedBlock(value: ZeroArgFunction?) {
    stockQuoteListUpdatedBlock = value
  }
}
