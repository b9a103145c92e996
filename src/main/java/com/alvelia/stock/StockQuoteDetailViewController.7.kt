package com.alvelia.stock

import android.text.TextUtils
import java.util.Date
import unnamed.ControllerActionBlock
import unnamed.ControllerAskBlock
import unnamed.SelectOptionBlock
import unnamed.SelectedBlockAction
import unnamed.StockComparisonBlock
import unnamed.StockNewsBlock
import unnamed.StockQuoteDetailAdapter
import unnamed.StockQuoteSelectBlock
import unnamed.StockQuoteSupplier
import unnamed.StockQuoteToggleBlock
import unnamed.ViewLayoutHelper
import unnamed.setTextColor

class StockQuoteDetailViewController: StockRectangleTableViewController() {
    private val SECTION_ID_OPTION_WATCHED: String
    private val SECTION_ID_ALERT_PRESETS: String
    private val BUSINESS_SUMMARY_PREVIEW_LINES: Int
    private lateinit var stockQuote: StockQuote
    private var optionChainExpireDateList: List<Date> = listOf()
    private var optionChainExpireDate: Date? = null
    private lateinit var chartRange: StockChartRangeType
    private val cellCryptoStatistics = CellCryptoStatistics()
    private val cellPortfolioStockPosition = CellPortfolioStockPosition()
    private val cellPortfolioVirtualPosition = CellPortfolioStockPosition()
    
    private val cellLeftRightStockVirtual = CellLeftRightAction()
    
    private val cellStockCategory = CellStockCategory()
    private val cellBusinessSummary = CellLabel()
    private val cellStockFinancial = CellStockFinancial()
    private val financialSectionCells = mutableListOf<CellStockFinancial>()
    private val cellSectionComparison = CellSectionComparison()
    
    private val cellStockComparison = CellStockComparison()
    
    private val cellAiAnalysis = CellAiAnalysis()
    private val cellAiFollowUp = CellAiFollowUp()
    private val cellStockDividendOverview = CellLabel()
    
    private lateinit var stockTwitListing: StockTwitListing
    private val cellDictionaryRelatedStock = mutableMapOf<String, CellStockQuote>()

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // The branches below match on the enum's ordinal, so reordering or inserting
        // StockDetailSectionType constants silently moves each section onto a different branch.
        val sectionType = StockDetailSectionType.fromInt(section.typeId)
        
        // Cases are StockDetailSectionType ordinals
        when (sectionType.ordinal) {
          // With an open position the cell gets layout mode 75, and mode 33 otherwise, so every
          // bind sets one of the two.
          15 -> {
            if (PortfolioUtil.hasStockQuoteOpenPosition(stockQuote)) {
              ViewLayoutHelper.applyLayoutMode(75, cellPortfolioStockPosition)
            }
            else {
              ViewLayoutHelper.applyLayoutMode(33, cellPortfolioStockPosition)
            }
          }
          
          // Mode 75 needs an open virtual position and mode 33 needs an open real position. With
          // neither, no mode is applied and the cell keeps whatever layout it had before.
          16 -> {
            if (PortfolioUtil.hasStockQuoteOpenVirtualPosition(stockQuote)) {
              ViewLayoutHelper.applyLayoutMode(75, cellPortfolioVirtualPosition)
            }
            else if (PortfolioUtil.hasStockQuoteOpenPosition(stockQuote)) {
              ViewLayoutHelper.applyLayoutMode(33, cellPortfolioVirtualPosition)
            }
          }
          
          20 -> {
            // Rows whose item is not of the expected type return early and leave the recycled view
            // showing its previous content. The same holds for every case below.
            val stockEarning = section.list[row] as? StockEarning ?: return
            val cellStockEarning = viewHolder.view as CellStockEarning
            
            cellStockEarning.updateByStockEarning(stockEarning)
          }
          
          19 -> {
            val news = section.list[row] as? StockQuoteNews ?: return
            val cellNewsFeed = viewHolder.view as? CellNewsFeed ?: return
            cellNewsFeed.updateCell(news.title, CellNewsFeed.sourceText(news.source, news.site, news.url), news.published, news.image)
            cellNewsFeed.cellSelectedBlock = StockNewsBlock(news, this)
            // Long press asks AI about the same news item that a tap opens.
            AiUtil.bindAskAiLongPress(cellNewsFeed, this,
              selectionBlock = StockNewsBlock(this, news)
            )
          }
          
          32 -> {
              val stockSplit = section.list[row] as? StockSplit ?: return
              val cellStockSplit = viewHolder.view as CellStockSplit
              
              cellStockSplit.updateByStockSplit(stockSplit)
          }
          
          31 -> {
              val stockDividend = section.list[row] as? StockDividend ?: return
              val cellStockDividend = viewHolder.view as CellStockDividend
              
              cellStockDividend.updateByStockDividend(stockDividend)
          }
          
          24 -> {
              val stockUpgradeDowngrage = section.list[row] as? UpgradeDowngrade ?: return
              val cellStockUpgradeDowngrade = viewHolder.view as CellStockUpgradeDowngrade
              
              cellStockUpgradeDowngrade.updateByStockUpgradeDowngrade(stockUpgradeDowngrage)
          }
          
          25 -> {
              val fundOwnership = section.list[row] as? FundOwnership ?: return
              val cellTopBottomLeftCenterRight = viewHolder.view as CellTopBottomLeftCenterRight
              
              cellTopBottomLeftCenterRight.labelTop.text = fundOwnership.organization
              cellTopBottomLeftCenterRight.labelBottomLeft.text = Util.dateFormat(fundOwnership.reportDate, "yyyy-MM-dd")
              // pctHeld is a fraction, so it is scaled before formatting. For example, 0.0523
              // becomes 5.23.
              cellTopBottomLeftCenterRight.labelBottomCenter.text = StockUtil.percentageText(fundOwnership.pctHeld * 100.0)
              cellTopBottomLeftCenterRight.labelBottomRight.text = Util.abbrTextOfFloat(fundOwnership.value)
          }
          
          26 -> {
              val institutionOwnership = section.list[row] as? InstitutionOwnership ?: return
              val cellTopBottomLeftCenterRight = viewHolder.view as CellTopBottomLeftCenterRight
              
              cellTopBottomLeftCenterRight.labelTop.text = institutionOwnership.organization
              cellTopBottomLeftCenterRight.labelBottomLeft.text = Util.dateFormat(institutionOwnership.reportDate, "yyyy-MM-dd")
              cellTopBottomLeftCenterRight.labelBottomCenter.text = StockUtil.percentageText(institutionOwnership.pctHeld * 100.0)
              cellTopBottomLeftCenterRight.labelBottomRight.text = Util.abbrTextOfFloat(institutionOwnership.value)
          }
          
          27 -> {
              val insiderHolder = section.list[row] as? InsiderHolder ?: return
              val cellTopBottomLeftCenterRight = viewHolder.view as CellTopBottomLeftCenterRight
              
              cellTopBottomLeftCenterRight.labelTop.text = insiderHolder.name
              cellTopBottomLeftCenterRight.labelBottomLeft.text = Util.dateFormat(insiderHolder.positionDirectDate, "yyyy-MM-dd")
              cellTopBottomLeftCenterRight.labelBottomCenter.text = insiderHolder.relation
              cellTopBottomLeftCenterRight.labelBottomRight.text = Util.abbrTextOfFloat(insiderHolder.positionDirect)
          }
          
          28 -> {
              val insiderTransaction = section.list[row] as? InsiderTransaction ?: return
              val cellTopLeftRightBottomLeftCenterRight = viewHolder.view as CellTopLeftRightBottomLeftCenterRight
              
              // Color and size are set on every bind because recycled views may carry styling from
              // another row.
              cellTopLeftRightBottomLeftCenterRight.labelTopRight.setTextColor(Color.gray)
              cellTopLeftRightBottomLeftCenterRight.labelTopRight.fontSize = 13.0
              
              cellTopLeftRightBottomLeftCenterRight.labelTopLeft.text = insiderTransaction.filerName
              cellTopLeftRightBottomLeftCenterRight.labelTopRight.text = insiderTransaction.filerRelation
              cellTopLeftRightBottomLeftCenterRight.labelBottomLeft.text = Util.dateFormat(insiderTransaction.startDate, "yyyy-MM-dd")
              cellTopLeftRightBottomLeftCenterRight.labelBottomCenter.text = insiderTransaction.transactionText
              cellTopLeftRightBottomLeftCenterRight.labelBottomRight.text = insiderTransaction.moneyText
          }
          
          29 -> {
              val insiderTrading = section.list[row] as? InsiderTrading ?: return
              val cellInsiderTrading = viewHolder.view as CellInsiderTrading
              
              cellInsiderTrading.updateView(insiderTrading)
              cellInsiderTrading.cellSelectedBlock = SelectedBlockAction(14, this, insiderTrading)
          }
          
          33 -> {
              // The alert presets section shares this section type but is not bound here.
              if (section.id == SECTION_ID_ALERT_PRESETS) return
              
              val stockAlert = section.list[row] as? StockAlert ?: return
              val cellStockAlertSmall = viewHolder.view as CellStockAlertSmall
              cellStockAlertSmall.cellSelectedBlock =  SelectedBlockAction(13, this, stockAlert)
              
              cellStockAlertSmall.updateByStockAlert(stockAlert)
          }
          
          34 -> {
              // Only the watched-options section of this type is bound. Any other section with the
              // same type leaves its rows untouched.
              if (section.id != SECTION_ID_OPTION_WATCHED) return
              
              val stockOption = section.list[row] as? StockOption ?: return
              val cellWatchedStockOption = viewHolder.view as CellWatchedStockOption
              cellWatchedStockOption.cellSelectedBlock =  SelectedBlockAction(12, stockOption, this)
              cellWatchedStockOption.updateByStockOption(stockOption)
          }
          
          10 -> {
                val cellStockQuote = viewHolder.view as CellStockQuote
                val stockQuote = section.list[row] as? StockQuote ?: return
                
                // Each symbol maps to the view most recently bound for it. A recycled view stays
                // listed under any earlier symbol it showed, because entries are never removed
                // here.
                cellDictionaryRelatedStock[stockQuote.symbol] = cellStockQuote
                
                cellStockQuote.cellSelectedBlock = StockQuoteSelectBlock(stockQuote, this)
                cellStockQuote.toggleCellExpandBlock = StockQuoteToggleBlock(this, cellStockQuote, stockQuote, viewHolder, 12)
                cellStockQuote.showStockChartBlock = StockQuoteDetailAdapter(this, 3)
                cellStockQuote.updateByStockQuote(stockQuote)
          }
          
          30 -> {
              val secFiling = section.list[row] as? SecFiling ?: return
              val cellTopBottomLeftRight = viewHolder.view as CellTopBottomLeftRight
              
              // Reset on every bind, since a reused view may hold a different line limit.
              cellTopBottomLeftRight.labelTop.maxLines = 1
              cellTopBottomLeftRight.accessoryViewType = AccessoryViewType.Disclosure
              cellTopBottomLeftRight.labelTop.text = secFiling.title
              cellTopBottomLeftRight.labelBottomLeft.text = secFiling.type
              cellTopBottomLeftRight.labelBottomRight.text = Util.dateFormat(secFiling.date, "yyyy-MM-dd")
              cellTopBottomLeftRight.cellSelectedBlock = SelectedBlockAction(15, secFiling, this)
          }
          
          7 -> {
            val chartItem = section.list[row] as? ChartItem ?: return
            // A safe cast means a view of another class silently gets neither the handler nor the
            // data. chartRange must be initialized by now, or the lateinit read throws.
            val cellChartPattern = viewHolder.view as? CellChartPattern
            
            cellChartPattern?.cellSelectedBlock = SelectedBlockAction(16, this, chartItem)
            cellChartPattern?.updateCell(chartItem, chartRange)
          }
          
          17 -> {
              val stockTwit = section.list[row] as? StockTwit ?: return
              val cellStockTwit = viewHolder.view as? CellStockTwit ?: return
              
              cellStockTwit.stockTwit = stockTwit
              cellStockTwit.updateView()
              cellStockTwit.imageClickedBlock = StockQuoteDetailAdapter(this, 4)
              cellStockTwit.linkClickedBlock = StockQuoteDetailAdapter(this, 5)
              cellStockTwit.symbolClickedBlock = StockQuoteDetailAdapter(this, 6)
              
              // This loads the next page once the last row binds. With 20 twits, only row 19
              // passes 19 > 18. With one twit or none, the threshold is negative, so any bound row
              // triggers it.
              if (row > (this.stockTwitListing.stockTwitList.size - 2)) {
                  UiUtil.delay(100L, StockQuoteSupplier(this, 10))
              }
          }
          
          else -> {}
        }
    }
    
    fun changeStockOptionChainExpireDate() {
        // With fewer than two expiry dates there is nothing to choose between, so no picker opens.
        if (this.optionChainExpireDateList.size < 2) return
        
        val optionList = mutableListOf<KeyValuePair>()
        // This stays empty when the current expiry is null or not in the list, so no entry is
        // preselected.
        var selectedKey = stringEmpty
        for ((index, expireDate) in optionChainExpireDateList.withIndex()) {
            // Keys are list indexes as text ("0", "1", ...), so a chosen key maps back to
            // optionChainExpireDateList by position.
            ChartConfig.appendKeyValuePair("%d".format(index), StockUtil.stockOptionExpireDateText(expireDate, "yyyy-MM-dd"), optionList)
            
            if (expireDate == this.optionChainExpireDate) {
                // If a date appears twice, the later index wins.
                selectedKey = "%d".format(index)
            }
        }
        
        val selectOptionViewController = KeyValueSelectViewController()
        
        selectOptionViewController.optionList = optionList
        selectOptionViewController.selectedKey = selectedKey
        
        selectOptionViewController.setTitle(Language.stockExpireDate)
        
        val keyValueSelectOptionBlock = SelectOptionBlock(23)
        keyValueSelectOptionBlock(this, selectOptionViewController)
        val cls = selectOptionViewController.javaClass
        // The new binding wraps the controller's previous openerBinding, and it is installed
        // before the push so it is in place when the picker opens.
        selectOptionViewController.openerBinding = ChangeStockOptionChainExpireDateOpenedBinding(selectOptionViewController.openerBinding, cls, keyValueSelectOptionBlock)
        
        this.pushViewController(selectOptionViewController)
    }
  
  /**
   * The in-memory range always follows the change. The setting is written only when persistence is
   * enabled and the value differs, which avoids redundant writes.
   */
  fun chartRangeChanged(updatedChartRange: StockChartRangeType) {
    chartRange = updatedChartRange
    if (Setting.instance.watchlistChartRangePersistent) {
      if (updatedChartRange.value != Setting.instance.watchlistDetailChartRangeId) {
        Setting.instance.watchlistDetailChartRangeId = updatedChartRange.value
      }
    }
  }
  
  fun createCellAiAnalysis() {
    cellAiAnalysis.actionClickedBlock = ControllerActionBlock(this, 15)
    cellAiFollowUp.askQuestionBlock = ControllerAskBlock(this, 0)
  }
  
  fun createCellBusinessSummary() {
    cellBusinessSummary.label.fontSize = 14.8
    cellBusinessSummary.label.setTextColor(Color.gray)
    
    cellBusinessSummary.label.isSingleLine = false
    // The summary is cut to BUSINESS_SUMMARY_PREVIEW_LINES lines with a trailing ellipsis. Tapping
    // the cell is the only route to the rest.
    cellBusinessSummary.label.maxLines = BUSINESS_SUMMARY_PREVIEW_LINES
    cellBusinessSummary.label.ellipsize = TextUtils.TruncateAt.END
    cellBusinessSummary.cellSelectedBlock = StockQuoteSupplier(this, 3)
  }
  
  fun createCellCryptoStatistics() {
    // All three callbacks of the swipe view route back to this controller, each with its own id.
    cellCryptoStatistics.leftRightSwipeNavView.navigateToBlock = ControllerAskBlock(this, 1)
    cellCryptoStatistics.leftRightSwipeNavView.centerTappedBlock = ControllerActionBlock(this, 19)
    cellCryptoStatistics.leftRightSwipeNavView.currentIndexBlock = ControllerActionBlock(this, 20)
  }
  
  fun createCellLeftRightStockVirtual() {
    // The height is fixed at 33, matching layout mode 33 used for the position cells.
    cellLeftRightStockVirtual.cellHeight = 33
    
    cellLeftRightStockVirtual.leftRightActionView.labelLeft.setTextColor(Color.black)
    cellLeftRightStockVirtual.leftRightActionView.labelLeft.fontSize = 13.8
    cellLeftRightStockVirtual.leftRightActionView.labelLeft.text = Language.stockAddVirtualTradingPosition
    cellLeftRightStockVirtual.leftRightActionView.actionLeftClickedBlock = StockQuoteSupplier(this, 18)
    
    cellLeftRightStockVirtual.leftRightActionView.labelRight.setTextColor(Color.black)
    cellLeftRightStockVirtual.leftRightActionView.labelRight.fontSize = 13.8
    cellLeftRightStockVirtual.leftRightActionView.labelRight.text = Language.stockAddPortfolioPosition
    cellLeftRightStockVirtual.leftRightActionView.actionRightClickedBlock = StockQuoteSupplier(this, 19)
  }
  
  fun createCellPortfolioStockPosition() {
    // The real and virtual position cells share one class. Only the virtual one has its labels
    // overridden, and each gets a different selection handler.
    cellPortfolioStockPosition.cellSelectedBlock = StockQuoteSupplier(this, 9)
  }
  
  fun createCellPortfolioVirtualPosition() {
    cellPortfolioVirtualPosition.labelAddPortfolioPosition.text = Language.stockAddToVirtualTradingPosition
    cellPortfolioVirtualPosition.portfolioStockPositionView.labelLabel.text = Language.stockVirtualTradingPosition
    cellPortfolioVirtualPosition.cellSelectedBlock = StockQuoteSupplier(this, 13)
  }
  
  fun createCellSectionComparison() {
    // This reads the lateinit stockQuote, so the quote must be assigned before this runs.
    cellSectionComparison.labelComparison.text = StockComparison.stockQuoteStockComparisonWithStockQuote(stockQuote).title
    cellSectionComparison.comparisonNameClicked = StockQuoteSupplier(this, 26)
    cellSectionComparison.expandChanged = StockQuoteSupplier(this, 27)
  }
  
  /**
   * Both statistics cells are configured regardless of asset type.
   */
  fun createCellStatistics() {
    createCellStockStatistics()
    createCellCryptoStatistics()
  }
  
  fun createCellStockCategory() {
    cellStockCategory.selectCategoryBlock = StockQuoteSupplier(this, 21)
    cellStockCategory.categoryClickedBlock = StockQuoteSupplier(this, 22)
    cellStockCategory.subCategoryClickedBlock = StockQuoteSupplier(this, 23)
  }
  
  fun createCellStockComparisonIfNeeded() {
    // While the comparison is collapsed in settings, the cell keeps its previous comparison and
    // handlers.
    if (!Setting.instance.stockQuoteComparisonExpanded) return
    
    val stockComparison = StockComparison.stockQuoteStockComparisonWithStockQuote(this.stockQuote)
    cellStockComparison.stockComparison = stockComparison
    cellStockComparison.stockComparisonBoardChartView.stockQuoteSelectedBlock = StockComparisonBlock(this, 2)
    cellStockComparison.stockComparisonBoardChartView.chartClickedBlock = StockComparisonBlock(this, 3)
  }
  
  fun createCellStockDividendOverview() {
    cellStockDividendOverview.accessoryViewType = AccessoryViewType.Disclosure
    
    cellStockDividendOverview.label.text = Language.stockDividendOverview
    cellStockDividendOverview.cellSelectedBlock = CreateCellStockDividendOverviewSelectedBlock(this)
  }
  
  fun createCellStockFinancial() {
    cellStockFinancial.stockFinancialClickedBlock = ControllerActionBlock(this, 2)
    // Every cell in financialSectionCells gets the same handler, distinct from the one on
    // cellStockFinancial. Cells added to the list after this call get none.
    for (financial in financialSectionCells) {
      financial.stockFinancialClickedBlock = ControllerActionBlock(this, 4)
    }
  }
}
