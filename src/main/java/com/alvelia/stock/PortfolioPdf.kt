/*
 * Builds a multi-page PDF report of a portfolio on Android's PdfDocument: a title, a summary, a
 * performance chart, an asset-allocation pie, positions and cash tables, then each stock's
 * summary, chart and transactions. Every section draws at the shared vertical cursor
 * currentMarginTop and moves it down. A section starts a fresh page through startNewPage when its
 * next block would pass the bottom margin. generatePdfFile renders the whole report twice after
 * loading quotes: the first pass only counts pages, so the second pass can print "page X of N"
 * footers, and that pass is written to a file. All drawing goes to the current page's canvas,
 * which is shifted right by the left margin, so x starts at 0 and y is an absolute page
 * coordinate.
 */
package com.alvelia.stock

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

class PortfolioPdf {
  /**
   * Source of every figure and list in the report; renderPdf recalculates it from stockQuoteList
   * before each pass.
   */
  var portfolio = Portfolio()
  /**
   * Range used for the portfolio chart data, each stock's chart config and the chart quote load.
   */
  var chartRange = StockChartRangeType.OneDay
  /**
   * Replaced by the current page's canvas in prepareContext and startNewPage; the starting Canvas
   * is only a placeholder until then.
   */
  var context = Canvas()
  /**
   * Shared by all drawing calls; each rectangle or mark sets its color just before drawing.
   */
  var paint = Paint(Paint.ANTI_ALIAS_FLAG)
  /**
   * Quotes filled by loadChartData and fed to PortfolioUtil.calculatePortfolio in renderPdf.
   */
  var stockQuoteList: List<StockQuote> = ArrayList()
  /**
   * One quote list per chart series, passed to PortfolioExportUtil when the performance chart data
   * is built.
   */
  var chartStockQuoteListList: List<List<StockQuote>> = ArrayList()
  var pageSize: CGSize = CGSizeZero
  var pageRect: CGRect = CGRectZero
  var pageMargins: UIEdgeInsets = UIEdgeInsetsZero
  /**
   * Page size minus the margins; its width is the full table width, and every column width is a
   * share of it.
   */
  var contentSize: CGSize = CGSizeZero
  /**
   * The y cursor. It starts at the top margin on each pass and at pageMargins.top after a page
   * break. Each section reads it and writes back the y just below what it drew.
   */
  var currentMarginTop: Double = 0.0
  var textColor = Color.black
  var pdfDocument: PdfDocument? = null
  var pdfPage: PdfDocument.Page? = null

  /**
   * Incremented by every drawPageFooter call. It counts pages in the first pass and numbers them
   * in the second.
   */
  var currentPage = 0
  /**
   * Set from currentPage after the first pass, so it is zero while that pass draws its footers.
   */
  var totalPage = 0
  var hidePageFooter = false
  // ---------------------------------- canvas ----------------------------------

  fun drawLine(marginTop: Double, lineWidth: Double) {
    // The line spans the content width at x 0. Because the canvas is shifted by the left margin,
    // it lines up with the table columns.
    val lineRect = CGRectMake(0.0, marginTop, contentSize.width, lineWidth)
    paint.color = Color.black
    drawRect(lineRect, context, paint)
  }

  fun drawPageFooter() {
    // The rule sits 5 points below the bottom content limit, so it never overlaps content, because
    // every page-break check keeps content above pageSize.height - pageMargins.bottom.
    val lineRect = CGRectMake(0.0, pageSize.height - pageMargins.bottom + 5, contentSize.width, 0.38)
    paint.color = Color.black
    drawRect(lineRect, context, paint)

    val footerTop = pageSize.height - pageMargins.bottom + 8
    val smallFont = systemFontOfSize(8.0)
    val footerText = String.format("© %s %s", Util.dateFormat(Util.getNow(), "yyyy"), "StockMaster")
    val smallFontSize = textBoundingSize(footerText, smallFont)
    drawText(footerText, CGRectMake(3.0, footerTop, smallFontSize.width, smallFontSize.height), smallFont, textColor, context, paint)
    // Post-increment: the number printed is this page's number, and the counter then moves on. In
    // the second pass, currentPage starts at 1, so the first page prints "1 of N" and the counter
    // becomes 2.
    val pageText = String.format("%s %d of %d", Language.page, currentPage++, totalPage)
    val pageTextFontSize = textBoundingSize(pageText, smallFont)
    // Right-aligned: its x is the content width minus the text width minus 3, mirroring the
    // 3-point inset of the left text.
    drawText(pageText, CGRectMake(contentSize.width - pageTextFontSize.width - 3, footerTop, pageTextFontSize.width, pageTextFontSize.height), smallFont, textColor, context, paint)
  }

  fun drawPortfolioCashTransactionTable() {
    drawSubtitle(Language.portfolioCashTransactions)
    // A local cursor lets rows move down or restart at the top margin; only the end position is
    // written back.
    var marginTop = currentMarginTop

    // ∑ format text
    var rowList = mutableListOf<List<String>>()
    // The header row goes through the same loop as the data, so it can also trigger a page break.
    // It is not repeated on later pages.
    rowList.add(
      listOf(
        Language.date,
        Language.action,
        Language.stockCurrency,
        Language.stockLabelAmount
      )
    )
    for (cashTransaction in portfolio.cashTransactionList) {
      // An empty date shows as blank instead of being formatted.
      val dateText = if (Util.isDateEmpty(cashTransaction.transactionDate)) {
        stringEmpty
      } else {
        Util.dateFormat(cashTransaction.transactionDate, "yyyy-MM-dd")
      }
      rowList.add(
        listOf(
          dateText,
          CashTransaction.getTransactionTypeText(cashTransaction.transactionTypeId),
          if(cashTransaction.currency.isEmpty()) { "" } else { cashTransaction.currency },
          Util.groupingNumberFormat(cashTransaction.amount, 2),
        )
      )
    }

    for (row in rowList) {
      // Each row takes 20 points. With a bottom limit of 754, a row at y 740 would end at 760, so
      // it moves to a new page at the top margin.
      if (marginTop + 20 > pageSize.height - pageMargins.bottom) {
        startNewPage()
        marginTop = pageMargins.top
      }
      drawPortfolioCashTransactionTableRow(row, marginTop)
      marginTop += 20
    }

    currentMarginTop = marginTop
  }

  fun drawPortfolioCashTransactionTableRow(cellTextList: List<String>, marginTop: Double) {
    // Four columns share the width equally; for a 556-point width, each is 139.
    val columnWidth = contentSize.width / cellTextList.size
    val regularFont = systemFontOfSize(9.0)
    drawTableCellText(cellTextList[0], 0, 0.0, marginTop, columnWidth, regularFont, true)
    drawTableCellText(cellTextList[1], 1, 0.0, marginTop, columnWidth, regularFont, false)
    drawTableCellText(cellTextList[2], 2, 0.0, marginTop, columnWidth, regularFont, false)
    drawTableCellText(cellTextList[3], 3, 0.0, marginTop, columnWidth, regularFont, false)
    // The separator is drawn 15 points under the row top, 5 points above where the next row
    // starts.
    drawLine(marginTop + 20 - 5, 0.3)
  }

  fun drawPortfolioChart() {
    drawSubtitle(Language.portfolioPerformance)

    val chartWidthHeightRatio = 0.36

    // This pageRect is a local one inside the margins and shadows the field of the same name.
    val pageRect = CGRectMake(
      pageMargins.left, pageMargins.top, pageSize.width - pageMargins.left - pageMargins.right,
      pageSize.height - pageMargins.top - pageMargins.bottom
    )
    val restContentRect = CGRectMake(
      pageRect.origin.x, pageMargins.top + currentMarginTop,
      pageRect.size.width, pageRect.size.height - currentMarginTop
    )
    // The chart's height is 0.36 of its width; for a 556-point width, that is about 200.16.
    val chartRect = CGRectMake(
      restContentRect.origin.x, restContentRect.origin.y, restContentRect.size.width,
      restContentRect.size.width * chartWidthHeightRatio
    )
    // If the chart would pass the bottom limit, it moves to a new page. Both branches then shift
    // the canvas down by the cursor, so the chart drawing can draw from its own origin at y 0.
    if (chartRect.origin.y + chartRect.size.height > pageSize.height - pageMargins.bottom) {
      startNewPage()
      currentMarginTop = pageMargins.top
      context.translate(0f, currentMarginTop.toFloat())
    } else {
      context.translate(0f, currentMarginTop.toFloat())
    }

    val chartDataList = PortfolioExportUtil.buildPortfolioChartDataList(portfolio, chartStockQuoteListList, chartRange)
    val chartDrawing = PortfolioExportUtil.createChartDrawing(chartDataList.toMutableList(), chartRect.size)
    chartDrawing.chartGridType = ChartGridType.Normal
    // The chart drawer is given the live page canvas, so it paints directly into the PDF page.
    chartDrawing.context = context
    chartDrawing.size = chartRect.size
    chartDrawing.drawChart()

    // Undoes the earlier translate so later sections again use absolute page y.
    context.translate(0f, -currentMarginTop.toFloat())
    currentMarginTop += chartRect.size.height
  }

  fun drawPortfolioPieChart() {
    drawSubtitle(Language.portfolioAssetAllocation)
    // The pie is a fixed 178-point square. The fit check only considers this height.
    val pieChartSize = CGSizeMake(178.0, 178.0)
    var marginTop = currentMarginTop
    if (marginTop + pieChartSize.height > pageSize.height - pageMargins.bottom) {
      startNewPage()
      marginTop = pageMargins.top
      // Both branches shift the canvas down by the cursor, so the pie and its legend draw relative
      // to y 0.
      context.translate(0f, marginTop.toFloat())
    } else {
      context.translate(0f, marginTop.toFloat())
    }

    val chartDataList = PortfolioUtil.pieChartItemList(portfolio)
    val chartDrawing = PieChartDrawing()
    chartDrawing.chartDataList = chartDataList
    chartDrawing.context = context
    chartDrawing.size = pieChartSize
    chartDrawing.showValue = true
    chartDrawing.drawChart()

    drawPortfolioPieDetails(chartDataList)
    context.translate(0f, -marginTop.toFloat())
    // The cursor advances by the pie height only, measured from the translated origin.
    currentMarginTop = marginTop + pieChartSize.height
  }

  fun drawPortfolioPieDetails(chartDataList: List<PieChartItem>) {
    // Legend marks sit at x 300, and text starts 20 points further at 320. The rest of the width
    // is split into three columns: for 556, (556 - 320) / 3 is about 78.7 each.
    val fixedDescWidth = 300 + 20.0
    val descSpacing = (contentSize.width - fixedDescWidth) / 3.0
    val regularFont = systemFontOfSize(9.0)
    // Relative to the translated origin set by drawPortfolioPieChart, so the first legend row
    // starts 20 points below the pie's top.
    var marginTop = 20.0
    for (item in chartDataList) {
      // A percentage below 0 or above 100 is shown as "N/A" instead of a number.
      val portionText = if (item.percentage < 0 || item.percentage > 100) {
        "N/A"
      } else {
        String.format("%.2f%%", item.percentage)
      }

      // An 8 by 12 swatch in the slice's color, so each legend row can be matched to its slice.
      val markRect = CGRectMake(300.0, marginTop, 8.0, 12.0)
      paint.color = item.color
      drawRect(markRect, context, paint)
      drawTableCellText(item.text, 0, fixedDescWidth, marginTop, descSpacing, regularFont, true)
      drawTableCellText(Util.abbrTextOfFloat(item.value), 1, fixedDescWidth, marginTop, descSpacing, regularFont, false)
      drawTableCellText(portionText, 2, fixedDescWidth, marginTop, descSpacing, regularFont, false)

      marginTop += 20.0
    }
  }

  fun drawPortfolioStockChart(portfolioStock: PortfolioStock) {
    drawSubtitle(Language.stockCharts)

    // Starts from the range's default config, then empties the overlay, candlestick, indicator and
    // comparison lists, so the per-stock chart draws without those extra series.
    val chartConfig = ChartConfig.rangeChartConfig(chartRange)
    chartConfig.overlayChartList = ArrayList()
    chartConfig.candlestickChartList = ArrayList()
    chartConfig.indicatorChartList = ArrayList()
    chartConfig.comparisonList = ArrayList()

    // The StockPdf helper is handed this renderer's canvas, page geometry, margins and cursor, so
    // it draws into the same page at the same y.
    val stockPdfContext = StockPdf()
    stockPdfContext.stockQuote = portfolioStock.stockQuote
    stockPdfContext.chartConfig = chartConfig
    stockPdfContext.chartRange = chartRange
    stockPdfContext.context = context
    stockPdfContext.pageSize = pageSize
    stockPdfContext.pageRect = pageRect
    stockPdfContext.pageMargins = pageMargins
    stockPdfContext.contentSize = contentSize
    stockPdfContext.currentMarginTop = currentMarginTop

    stockPdfContext.drawStockChartInContext()
    // The helper's cursor is not read back. This renderer advances its own cursor by the helper's
    // fixed chart height plus its header height.
    currentMarginTop += stockPdfContext.fixedChartHeight() + StockPdf.chartHeaderHeight
  }

  fun drawPortfolioStockSummary(portfolioStock: PortfolioStock) {

    // Starts 50 points below the previous content to separate one stock's block from the one
    // before.
    var marginTop  = currentMarginTop + 50
    val chartHeight = contentSize.width * StockPdf.fixedChartWidthHeightRatio + StockPdf.chartHeaderHeight

    // Page-break test: the block reserves the chart's expected height plus 120 points. This keeps
    // the symbol, the summary rows and the chart together on one page.
    if (marginTop + chartHeight + 120 > pageSize.height - pageMargins.bottom) {
      startNewPage()
      marginTop = pageMargins.top
    }

    val regularFont = systemFontOfSize(15.0)

    val symbol = portfolioStock.symbol
    val symbolFontSize = textBoundingSize(symbol, regularFont)
    drawText(symbol, CGRectMake(0.0, marginTop, symbolFontSize.width, symbolFontSize.height), regularFont, textColor, context, paint)
    marginTop += symbolFontSize.height

    drawLine(marginTop + 5, 0.3)
    marginTop += 15
    // Saved so the right-hand block can start level with the first summary row.
    val summaryTop = marginTop

    val marginLeft = 0.0
    // The left block uses the width minus a 220-point right area, split into three columns: for
    // 556, (556 - 220) / 3 = 112 each.
    val leftSpacing = contentSize.width - marginLeft - 220.0
    val spacing = leftSpacing / 3.0
    val regularFont10 = systemFontOfSize(10.0)

    val unrealizedGainText = Util.groupingNumberFormat(portfolioStock.gain)
    val unrealizedGainPercentText = StockUtil.percentageText(portfolioStock.gainPercent)
    val dayUnrealizedGainText = Util.groupingNumberFormat(portfolioStock.gainToday)
    val dayUnrealizedGainPercentText = StockUtil.percentageText(portfolioStock.gainTodayPercent)
    val marketValueText = Util.groupingNumberFormat(portfolioStock.marketValue)
    val costsText = Util.groupingNumberFormat(portfolioStock.cost)
    val realizedGainText = Util.groupingNumberFormat(portfolioStock.realizedGain)
    var quantityPlusLastTradeText = String.format("%s  %s", Util.groupingNumberFormat(portfolioStock.quantity), Util.groupingNumberFormat(portfolioStock.stockQuote.lastTrade))
    // When the GBX-to-GBP setting is on and the symbol ends in ".L", the last trade is shown
    // divided by 100, so 1234 becomes 12.34. The market value text is not changed by this branch.
    if (Setting.instance.autoGbxToGbp && portfolioStock.stockQuote.symbol.endsWith(".L")) {
      val lastTradePrice = portfolioStock.stockQuote.lastTrade / 100.0
      quantityPlusLastTradeText = String.format("%s  %s", Util.groupingNumberFormat(portfolioStock.quantity), Util.groupingNumberFormat(lastTradePrice))
    }
    // cells
    drawTableCellText(Language.stockUnrealizedGain, 0, marginLeft, marginTop, spacing, regularFont10, true)
    drawTableCellText(unrealizedGainPercentText, 1, marginLeft, marginTop, spacing, regularFont10, false)
    drawTableCellText(unrealizedGainText, 2,  marginLeft, marginTop, spacing, regularFont10, false)
    marginTop += 16

    drawTableCellText(Language.stockDayUnrealizedGain, 0, marginLeft, marginTop, spacing, regularFont10, true)
    drawTableCellText(dayUnrealizedGainPercentText, 1, marginLeft, marginTop, spacing, regularFont10, false)
    drawTableCellText(dayUnrealizedGainText, 2, marginLeft, marginTop, spacing, regularFont10, false)
    marginTop += 16

    drawTableCellText(Language.stockMarketValue, 0, marginLeft, marginTop, spacing, regularFont10, true)
    drawTableCellText(quantityPlusLastTradeText, 1, marginLeft, marginTop, spacing, regularFont10, false)
    drawTableCellText(marketValueText, 2, marginLeft, marginTop, spacing, regularFont10, false)
    marginTop += 16

    val averageCostText = String.format("%s  %s", Util.groupingNumberFormat(portfolioStock.quantity), Util.groupingNumberFormat(portfolioStock.averageCost))

    drawTableCellText(Language.stockCosts, 0, marginLeft, marginTop, spacing, regularFont10, true)
    drawTableCellText(averageCostText, 1, marginLeft, marginTop, spacing, regularFont10, false)
    drawTableCellText(costsText, 2, marginLeft, marginTop, spacing, regularFont10, false)
    marginTop += 16

    drawTableCellText(Language.stockRealizedGain, 0, marginLeft, marginTop, spacing, regularFont10, true)
    // This row has no middle value, so only columns 0 and 2 are filled.
    drawTableCellText(realizedGainText, 2, marginLeft, marginTop, spacing, regularFont10, false)
    marginTop += 16


    val summaryLeftSpacing = contentSize.width - 220.0
    // The right block starts 50 points into the 220-point area: for 556, at 386. Its remaining 170
    // points form two 85-point columns.
    val verticalLeftSpacing = 50.0 + summaryLeftSpacing
    val remainingHorizontalSpacing = contentSize.width - verticalLeftSpacing
    val verticalSpacing = remainingHorizontalSpacing / 2.0
    val verticalFont9 = systemFontOfSize(8.0)
    val verticalMarginTop = summaryTop

    drawTableCellText(Language.stockCurrency, 0, verticalLeftSpacing, verticalMarginTop, verticalSpacing, verticalFont9, true)
    drawTableCellText(portfolio.currency, 1, verticalLeftSpacing, verticalMarginTop, verticalSpacing, verticalFont9, false)

    drawTableCellText(String.format("# %s", Language.createOfTransactions), 0, verticalLeftSpacing, verticalMarginTop + 16, verticalSpacing, verticalFont9, true)
    drawTableCellText(String.format("%d", portfolioStock.transactionList.size), 1, verticalLeftSpacing, verticalMarginTop + 16, verticalSpacing, verticalFont9, false)

    // The cursor ends below the left block; the right block's two rows fit within that height.
    currentMarginTop = marginTop
  }

  fun drawPortfolioStockTable() {

    drawSubtitle(Language.portfolioPositions)
    var marginTop = currentMarginTop

    var rowList = mutableListOf<List<String>>()
    // Eight header labels, and each data row below also has eight cells, which
    // drawPortfolioStockTableRow reads by fixed index.
    rowList.add(
      listOf(
        Language.stockSymbol,
        Language.stockShares,
        Language.stockCosts,
        Language.stockMarketValue,
        Language.stockAveragePrice,
        Language.stockMarketPrice,
        Language.stockLabelGain,
        String.format("%s %%", Language.stockLabelGain)
      )
    )
    for (stock in portfolio.portfolioStockList) {
      rowList.add(
        listOf(
          stock.symbol,
          Util.groupingNumberFormat(stock.quantity),
          Util.groupingNumberFormat(stock.cost),
          Util.groupingNumberFormat(stock.marketValue),
          Util.groupingNumberFormat(stock.averageCost),
          Util.groupingNumberFormat(stock.stockQuote.lastTrade),
          Util.groupingNumberFormat(stock.gain),
          Util.groupingNumberFormat(stock.gainPercent),
        )
      )
    }

    for (row in rowList) {
      if (marginTop + 20 > pageSize.height - pageMargins.bottom) {
        startNewPage()
        marginTop = pageMargins.top
      }
      drawPortfolioStockTableRow(row, marginTop)
      marginTop += 20
    }

    currentMarginTop = marginTop
  }

  fun drawPortfolioStockTableRow(cellTextList: List<String>, marginTop: Double) {
    // Eight equal columns; for a 556-point width, each is 69.5.
    val columnWidth = contentSize.width / cellTextList.size
    val regularFont = systemFontOfSize(9.0)
    drawTableCellText(cellTextList[0], 0, 0.0, marginTop, columnWidth, regularFont, true)
    drawTableCellText(cellTextList[1], 1, 0.0, marginTop, columnWidth, regularFont, false)
    drawTableCellText(cellTextList[2], 2, 0.0, marginTop, columnWidth, regularFont, false)
    drawTableCellText(cellTextList[3], 3, 0.0, marginTop, columnWidth, regularFont, false)
    drawTableCellText(cellTextList[4], 4, 0.0, marginTop, columnWidth, regularFont, false)
    drawTableCellText(cellTextList[5], 5, 0.0, marginTop, columnWidth, regularFont, false)
    drawTableCellText(cellTextList[6], 6, 0.0, marginTop, columnWidth, regularFont, false)
    drawTableCellText(cellTextList[7], 7, 0.0, marginTop, columnWidth, regularFont, false)
    drawLine(marginTop + 20 - 5, 0.3)
  }

  fun drawPortfolioStockTransactionTable(portfolioStock: PortfolioStock) {
    drawSubtitle(Language.portfolioStockTransactions)
    var marginTop = currentMarginTop

    // ∑ format text
    var rowList = mutableListOf<List<String>>()
    rowList.add(
      listOf(
        Language.date,
        Language.action,
        Language.stockShares,
        Language.stockPrice,
        Language.stockCost,
        Language.stockLabelRealized
      )
    )
    for (stockTransaction in portfolioStock.transactionList) {
      val dateText = if (Util.isDateEmpty(stockTransaction.transactionDate)) {
        stringEmpty
      } else {
        Util.dateFormat(stockTransaction.transactionDate, "yyyy-MM-dd")
      }

      // Each row gets exactly one "N/A". Sell and BuyToCover rows show realized gain. All other
      // types show cost as quantity times trade price, so 10 at 25.5 gives 255.
      var costText = "N/A"
      var realizedText = "N/A"
      if (stockTransaction.transactionTypeId != StockTransactionType.Sell && stockTransaction.transactionTypeId != StockTransactionType.BuyToCover) {
        costText = Util.groupingNumberFormat(stockTransaction.quantity * stockTransaction.tradePrice)
      }
      if (stockTransaction.transactionTypeId == StockTransactionType.Sell || stockTransaction.transactionTypeId == StockTransactionType.BuyToCover) {
        realizedText = Util.groupingNumberFormat(stockTransaction.realizedGain)
      }

      rowList.add(
        listOf(
          dateText,
          StockTransaction.getTransactionTypeText(stockTransaction.transactionTypeId),
          Util.groupingNumberFormat(stockTransaction.quantity),
          Util.groupingNumberFormat(stockTransaction.tradePrice),
          costText,
          realizedText,
        )
      )
    }

    for (row in rowList) {
      if (marginTop + 20 > pageSize.height - pageMargins.bottom) {
        startNewPage()
        marginTop = pageMargins.top
      }
      drawPortfolioStockTransactionTableRow(row, marginTop)
      marginTop += 20
    }

    currentMarginTop = marginTop
  }

  /**
   * For each stock, in order: summary, then chart, then transactions. The summary's page-break
   * test reserves space for the chart that follows it.
   */
  fun drawPortfolioStockTransactionTableList() {
    for (portfolioStock in portfolio.portfolioStockList) {
      drawPortfolioStockSummary(portfolioStock)
      drawPortfolioStockChart(portfolioStock)
      drawPortfolioStockTransactionTable(portfolioStock)
    }
  }

  fun drawPortfolioStockTransactionTableRow(cellTextList: List<String>, marginTop: Double) {
    // Six equal columns; for 556, each is about 92.7.
    val columnWidth = contentSize.width / cellTextList.size
    val regularFont = systemFontOfSize(9.0)
    drawTableCellText(cellTextList[0], 0, 0.0, marginTop, columnWidth, regularFont, true)
    drawTableCellText(cellTextList[1], 1, 0.0, marginTop, columnWidth, regularFont, false)
    drawTableCellText(cellTextList[2], 2, 0.0, marginTop, columnWidth, regularFont, false)
    drawTableCellText(cellTextList[3], 3, 0.0, marginTop, columnWidth, regularFont, false)
    drawTableCellText(cellTextList[4], 4, 0.0, marginTop, columnWidth, regularFont, false)
    drawTableCellText(cellTextList[5], 5, 0.0, marginTop, columnWidth, regularFont, false)

    drawLine(marginTop + 20 - 5, 0.3)
  }

  fun drawPortfolioSummary() {
    drawSubtitle(Language.stockLabelSummary)
    // Both the left rows and the right-hand block start from this y, so they sit side by side.
    val portfolioSummaryStart = currentMarginTop

    val marginLeft = 0.0
    val leftSpacing = contentSize.width - marginLeft - 220.0
    val spacing = leftSpacing / 3.0
    val regularFont10 = systemFontOfSize(10.0)

    val unrealizedGainText = Util.groupingNumberFormat(portfolio.gain)
    val unrealizedGainPercentText = StockUtil.percentageText(portfolio.gainPercent)
    val dayUnrealizedGainText = Util.groupingNumberFormat(portfolio.gainToday)
    val dayUnrealizedGainPercentText = StockUtil.percentageText(portfolio.gainTodayPercent)
    val marketValueText = Util.groupingNumberFormat(portfolio.marketValue)
    val costsText = Util.groupingNumberFormat(portfolio.cost)
    val cashText = Util.groupingNumberFormat(portfolio.cash)
    val accountValueText = Util.groupingNumberFormat(portfolio.accountValue)
    val realizedGainText = Util.groupingNumberFormat(portfolio.realizedGain)
    val dividendText = Util.groupingNumberFormat(portfolio.dividend)

    // text labels
    var marginTop  = portfolioSummaryStart
    drawTableCellText(Language.stockLabelGain, 0, marginLeft, marginTop, spacing, regularFont10, true)
    drawTableCellText(unrealizedGainPercentText, 1, marginLeft, marginTop, spacing, regularFont10, false)
    drawTableCellText(unrealizedGainText, 2,  marginLeft, marginTop, spacing, regularFont10, false)
    // Rows in this summary are 14 points apart, compared with 16 in the per-stock summary.
    marginTop += 14

    drawTableCellText(Language.stockLabelDayGain, 0, marginLeft, marginTop, spacing, regularFont10, true)
    drawTableCellText(dayUnrealizedGainPercentText, 1, marginLeft, marginTop, spacing, regularFont10, false)
    drawTableCellText(dayUnrealizedGainText, 2, marginLeft, marginTop, spacing, regularFont10, false)
    marginTop += 14

    drawTableCellText(Language.stockMarketValue, 0, marginLeft, marginTop, spacing, regularFont10, true)
    drawTableCellText(marketValueText, 2, marginLeft, marginTop, spacing, regularFont10, false)
    marginTop += 14

    drawTableCellText(Language.stockCosts, 0, marginLeft, marginTop, spacing, regularFont10, true)
    drawTableCellText(costsText, 2, marginLeft, marginTop, spacing, regularFont10, false)
    marginTop += 14

    drawTableCellText(Language.cash, 0, marginLeft, marginTop, spacing, regularFont10, true)
    drawTableCellText(cashText, 2, marginLeft, marginTop, spacing, regularFont10, false)
    marginTop += 14

    drawTableCellText(Language.stockRealizedGain, 0, marginLeft, marginTop, spacing, regularFont10, true)
    drawTableCellText(realizedGainText, 2, marginLeft, marginTop, spacing, regularFont10, false)
    marginTop += 14

    drawTableCellText(Language.stockPortfolioValue, 0, marginLeft, marginTop, spacing, regularFont10, true)
    drawTableCellText(accountValueText, 2, marginLeft, marginTop, spacing, regularFont10, false)
    marginTop += 14

    drawTableCellText(Language.stockDividend, 0, marginLeft, marginTop, spacing, regularFont10, true)
    drawTableCellText(dividendText, 2, marginLeft, marginTop, spacing, regularFont10, false)

    // Eight rows 14 apart: the cursor ends 112 points below the start, 7 × 14 plus one more row.
    val headerTotalHeight = marginTop + 14

    val summaryLeftSpacing = contentSize.width - 220.0
    val verticalLeftSpacing = 50.0 + summaryLeftSpacing
    val remainingHorizontalSpacing = contentSize.width - verticalLeftSpacing
    val verticalSpacing = remainingHorizontalSpacing / 2.0
    val verticalFont9 = systemFontOfSize(8.0)
    // The right block's four rows, 16 apart, end at start plus 48, which is above the left block's
    // 112-point end.
    val verticalMarginTop = portfolioSummaryStart

    drawTableCellText(Language.stockCurrency, 0, verticalLeftSpacing, verticalMarginTop, verticalSpacing, verticalFont9, true)
    drawTableCellText(portfolio.currency, 1, verticalLeftSpacing, verticalMarginTop, verticalSpacing, verticalFont9, false)

    // The "#" rows show counts: the number of stocks, the number of cash transactions, and the
    // portfolio's transaction count.
    drawTableCellText(String.format("# %s", Language.createOfStocks), 0, verticalLeftSpacing, verticalMarginTop + 16, verticalSpacing, verticalFont9, true)
    drawTableCellText(String.format("%d", portfolio.portfolioStockList.size), 1, verticalLeftSpacing, verticalMarginTop + 16, verticalSpacing, verticalFont9, false)

    drawTableCellText(String.format("# %s", Language.createOfCashTransactions), 0, verticalLeftSpacing, verticalMarginTop + 32, verticalSpacing, verticalFont9, true)
    drawTableCellText(String.format("%d", portfolio.cashTransactionList.size), 1, verticalLeftSpacing, verticalMarginTop + 32, verticalSpacing, verticalFont9, false)

    drawTableCellText(String.format("# %s", Language.createOfTransactions), 0, verticalLeftSpacing, verticalMarginTop + 48, verticalSpacing, verticalFont9, true)
    drawTableCellText(String.format("%d", portfolio.countOfTransaction), 1, verticalLeftSpacing, verticalMarginTop + 48, verticalSpacing, verticalFont9, false)

    // This section has no page-break check of its own; only its subtitle is checked.
    currentMarginTop = headerTotalHeight
  }

  fun drawPortfolioTitle() {
    val marginTop = currentMarginTop + 0

    val regularFont = systemFontOfSize(15.0)
    val boldFont6 = boldSystemFontOfSize(6.0)

    val titleText = portfolio.name
    val titleFontSize = textBoundingSize(titleText, regularFont)
    drawText(titleText, CGRectMake(0.0, marginTop, titleFontSize.width, titleFontSize.height), regularFont, textColor, context, paint)

    // draw logo image
    val playStoreIconWidth = run {
      // The first icon is drawn 15 points tall and scaled to keep its aspect ratio. It sits flush
      // with the right edge of the content. The width it is drawn at is returned so the next items
      // can be placed to its left.
      val imageResId = R.drawable.misc_play_store
      val iconImage = BitmapFactory.decodeResource(UiUtil.ctx.resources, imageResId)
      val smallIconWidth = 15.0
      // The ratio is width over height. The value named smallIconHeight is in fact the drawn
      // width: an icon with a 2:1 ratio comes out 30 wide and 15 tall.
      val aspectRatio = iconImage.width.toDouble() / iconImage.height
      val smallIconHeight = aspectRatio * smallIconWidth
      drawImage(
        iconImage,
        CGRectMake((contentSize.width - smallIconHeight), marginTop + 3 + 3, smallIconHeight,
          smallIconWidth), context, paint
      )
      smallIconHeight
    }

    // draw logo image
    run {
      val imageResId = R.drawable.misc_app_stock
      val iconImage = BitmapFactory.decodeResource(UiUtil.ctx.resources, imageResId)
      val iconHeight = 18.0
      val aspectRatio = iconImage.width.toDouble() / iconImage.height
      val iconWidth = aspectRatio * iconHeight
      val imageGap = 6.0
      drawImage(
        iconImage,
        CGRectMake((contentSize.width - playStoreIconWidth - iconHeight - imageGap), marginTop + 1 + 3, iconWidth,
          iconHeight), context, paint
      )
    }

    // draw small font
    run {
      val gapBetweenLogoTextAndIcon = 10.0
      val titleFontHeight = titleFontSize.height
      val shapeText = String.format("%s:", Language.createdBy)
      val sizeText = textBoundingSize(shapeText, boldFont6)
      val iconHeight = 18.0
      // The label is placed right-aligned, 10 points to the left of both icons.
      val gap = (playStoreIconWidth + iconHeight + gapBetweenLogoTextAndIcon).toDouble()

      drawText(
        shapeText,
        CGRectMake(
          contentSize.width - sizeText.width - gap, marginTop + titleFontHeight - sizeText.height,
          sizeText.width, sizeText.height
        ), boldFont6, Color.gray, context, paint
      )
    }

    // A 0.58-thick rule 3 points below the title. The cursor is set to the title bottom, and the
    // next subtitle's 16-point gap clears the rule.
    drawLine(marginTop + titleFontSize.height + 3, 0.58)
    currentMarginTop = marginTop + titleFontSize.height
  }

  fun drawSubtitle(subtitle: String) {
    // ∑ status
    var marginTop = currentMarginTop + 16
    val font = systemFontOfSize(11.0)
    val text = String.format("%s:", subtitle)

    // ∑ position
    val textFontSize = textBoundingSize(text, font)
    // If the heading does not fit above the bottom limit, it moves to a new page. The section's
    // first row can still break after it, so a heading can end up alone.
    if (marginTop + textFontSize.height > pageSize.height - pageMargins.bottom) {
      startNewPage()
      marginTop = pageMargins.top
    }
    drawText(text, CGRectMake(0.0, marginTop, textFontSize.width, textFontSize.height), font, textColor, context, paint)
    // Leaves 8 points between the heading and the section's content.
    currentMarginTop = marginTop + textFontSize.height + 8
  }

  fun drawTableCellText(text: String, column: Int,  marginTableLeft: Double, marginTop: Double, columnWidth: Double, textFont: Font, alignLeft: Boolean) {
    val textFontSize = textBoundingSize(text, textFont)
    // Column x is the table's left offset plus column × width. Right-aligned text also adds the
    // width minus the text width: column 2 at width 139 with 30-point text starts at 278 + 109 =
    // 387. Text wider than its column spills to the left.
    var marginLeft = (marginTableLeft + column * columnWidth)
    if (!alignLeft) {
      marginLeft += (columnWidth - textFontSize.width)
    }
    drawText(text, CGRectMake(marginLeft, marginTop, textFontSize.width, textFontSize.height), textFont, textColor, context, paint)
  }

  // ---------------------------------- action ----------------------------------
  fun endContext() {
    // Closing an earlier document in prepareContext means each pass starts with a new PdfDocument.
    pdfDocument?.close()

  }

  fun finishPdfPage() {
    // The page must be finished before another is started or the document is written; startNewPage
    // and renderPdf rely on this.
    pdfPage?.let { pdfDocument?.finishPage(it) }
  }

  /**
   * Called by permissionGranted with the written file's path; it is not called by generatePdfFile.
   */
  var pdfCompletionBlock: ((String) -> Unit)? = null

  fun generatePdfFile(completionBlock: (String) -> Unit) {
    // First pass: currentPage starts at 0. prepareContext's footer and every page break each add
    // one, so after renderPdf it equals the page count. Quotes are reloaded before the second
    // pass, so both passes compute figures from fresh data.
    loadChartData {
      currentPage = 0
      prepareContext()
      renderPdf()

      loadChartData {
        // prepare context
        totalPage = currentPage
        currentPage = 1
        prepareContext()
        renderPdf()

        // Written to the app's external Documents directory under a fixed name, replacing any
        // earlier file. The completion block receives the absolute path.
        val filepath = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "portfolio.pdf")
        FileOutputStream(filepath).use { pdfDocument?.writeTo(it) }

        completionBlock.invoke(filepath.absolutePath)
      }
    }
  }

  fun loadChartData(completionBlock: () -> Unit) {
    // The two loads are chained, so the completion only runs once both stockQuoteList and
    // chartStockQuoteListList are set.
    PortfolioUtil.loadPortfolioStockQuote(portfolio) {
      stockQuoteList = it
      PortfolioUtil.loadPortfolioStockQuoteAndChartStockQuote(portfolio, chartRange) {
        chartStockQuoteListList = it
        completionBlock.invoke()
      }
    }
  }

  fun prepareContext() {
    endContext()
    pdfDocument = PdfDocument()
    // Every page uses this 612 by 792 size. startNewPage repeats the same value.
    pageSize = CGSizeMake(612.0, 792.0)
    val aInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(pageSize.width.toInt(), pageSize.height.toInt(), 1).create()
    pdfPage = pdfDocument?.startPage(aInfo)
    // Drawing targets this page's canvas until startNewPage replaces it.
    pdfPage?.let { context = it.canvas }

    // artboard rect
    pageMargins = UIEdgeInsetsMake(36.0, 28.0, 38.0, 28.0)
    pageRect = CGRectMake(0.0, 0.0, pageSize.width, pageSize.height)
    contentSize = CGSizeMake(
      pageSize.width - pageMargins.left - pageMargins.right,
      pageSize.height - pageMargins.top - pageMargins.bottom
    )

    // init default value
    currentMarginTop = pageMargins.top

    // artboard color
     textColor = Color.black

    // Shifting only x means drawing code uses x from 0 within the content, while y values stay
    // absolute on the page.
    context.translate(pageMargins.left.toFloat(),0f)

    // The first page's footer is drawn here, before any content, so it also advances currentPage.
    drawPageFooter()
  }

  fun renderPdf() {
    // Figures are recalculated on each pass, so both passes lay out the same values, which keeps
    // the page count from the first pass valid.
    PortfolioUtil.calculatePortfolio(portfolio, stockQuoteList)
    drawPortfolioTitle()
    drawPortfolioSummary()
    drawPortfolioChart()
    drawPortfolioPieChart()
    drawPortfolioStockTable()
    drawPortfolioCashTransactionTable()
    drawPortfolioStockTransactionTableList()

    // Finishes the last page, which is the one still open when the last section is done.
    pdfPage?.let { pdfDocument?.finishPage(it) }
  }

  /**
   * Called by any section whose next block would pass the bottom limit. Those callers reset their
   * cursor to pageMargins.top afterwards; this method does not.
   */
  fun startNewPage() {
    finishPdfPage()

    pageSize = CGSizeMake(612.0, 792.0)
    val aInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(pageSize.width.toInt(), pageSize.height.toInt(), 1).create()
    pdfPage = pdfDocument?.startPage(aInfo)
    pdfPage?.let { context = it.canvas }
    // A new page brings a new canvas without the earlier shift, so the left-margin offset must be
    // applied again.
    context.translate(pageMargins.left.toFloat(),0f)

    drawPageFooter()
  }

  var notificationObserverPermissionGranted: NotificationObserver?

  init {
    // Links permissionGranted to a NotificationObserver when the renderer is created.
    notificationObserverPermissionGranted = NotificationObserver(this::permissionGranted)
  }

  /**
   * Writes whatever pdfDocument holds to the same fixed file and passes the path to
   * pdfCompletionBlock if one is set. FileOutputStream creates or empties the file even when
   * pdfDocument is null.
   */
  fun permissionGranted(notification: Notification) {
    // export to pdf
    val filepath = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "portfolio.pdf")
    FileOutputStream(filepath).use { pdfDocument?.writeTo(it) }

    pdfCompletionBlock?.invoke(filepath.absolutePath)
  }
}
