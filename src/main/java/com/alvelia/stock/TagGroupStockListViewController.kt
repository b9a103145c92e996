/*
 * List controller that shows stocks grouped by tag and lets every row be deleted; deleting a row
 * removes that group's tag from the stock.
 */
package com.alvelia.stock

class TagGroupStockListViewController() : StockGroupListViewController() {
    var symbolList: MutableList<String> = mutableListOf()
    override fun updateNavigationTitle() {
        title = TextUtil.textConcatSpace(Language.stockTagged, Language.stockStocks)
        subtitle = Language.stockTags
        super.updateNavigationTitle()
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return true
    }

    /**
     * The groups are built synchronously, so completionBlock runs before this method returns.
     */
    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        stockQuoteGroupList = StockQuoteTag.tagStockQuoteGroupList()
        completionBlock()
    }

    /**
     * Does nothing unless the item is a StockQuote, the section holds a StockQuoteGroup, and a tag
     * exists with the group's name. The cached cell is dropped and detached before the quote's tag
     * list is changed and saved.
     */
    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        val quote = item as? StockQuote
        if (quote != null) {
            val group = section.item as? StockQuoteGroup
            if (group != null) {
                val tag = Tag.tagByName(group.groupName)
                if (tag != null) {
                    val cellKey = cellDictionaryKey(quote.symbol, section.id)
                    val cellStockQuote = cellDictionary[cellKey] as BaseCellStockQuote?
                    cellDictionary.remove(cellKey)
                    if (cellStockQuote != null) cellStockQuote.removeFromParent()
                    StockQuoteTag.tagListRemoveTag(quote.tagList, tag)
                    StockQuoteTag.saveStockQuoteTagList(quote)
                }
            }
        }
    }
}
