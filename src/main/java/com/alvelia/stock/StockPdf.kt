/*
 * Renders a stock's header and charts onto one 612 by 792 point page of an Android PdfDocument and
 * writes it to stock.pdf in the app's external documents folder. generatePdfFile loads chart data,
 * then prepareContext creates the document, the page and the margins. drawStockChart then draws
 * the header and stacks each chart item down the page. Finally the page is finished, written and
 * closed, and the path goes to the callback. The canvas, content size and currentMarginTop are
 * shared state, so prepareContext must run before any drawing.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs

class StockPdf {
    var pdfDocument: PdfDocument? = null
    var pdfPage: PdfDocument.Page? = null
    var stockQuote = StockQuote()
    var chartConfig = ChartConfig()
    var chartRange = StockChartRangeType.OneDay
    /**
     * A detached Canvas until prepareContext replaces it with the page's canvas; all drawing goes
     * through it.
     */
    var context = Canvas()
    var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var pdfCompletionBlock: ((String) -> Unit)? = null
    var pageSize = CGSizeZero
    var pageRect = CGRectZero
    var pageMargins = UIEdgeInsetsZero
    var contentSize = CGSizeZero
    /**
     * The y position where the next content starts; it begins at the top margin and grows by
     * chartHeaderHeight once the header is drawn.
     */
    var currentMarginTop: Double = 0.0

    var notificationObserverPermissionGranted = NotificationObserver(::permissionGranted)

    /**
     * Writes whatever pdfDocument holds to the same stock.pdf path without closing it, then
     * reports the path to pdfCompletionBlock; if there is no document, nothing is written but the
     * path is still reported.
     */
    fun permissionGranted(notification: Notification) {
        val file = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "stock.pdf")
        pdfDocument?.let { doc -> FileOutputStream(file).use { doc.writeTo(it) } }
        pdfCompletionBlock?.invoke(file.absolutePath)
    }

    fun generatePdfFile(completionBlock: (String) -> Unit) {
        chartConfig.priceChart.priceSerial.clip = false
        StockChartUtil.loadStockChartData(stockQuote, chartRange) {
            prepareContext()
            drawStockChart(false)
            // The page must be finished before writeTo, because PdfDocument refuses to write while
            // a page is still open.
            pdfDocument?.finishPage(pdfPage)
            val file = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "stock.pdf")

            pdfDocument?.let { doc -> FileOutputStream(file).use { doc.writeTo(it) } }
            pdfDocument?.close()

            completionBlock.invoke(file.absolutePath)
        }
    }

    fun prepareContext() {
        pdfDocument = PdfDocument()
        pageSize = CGSizeMake(612.0, 792.0)
        val pageInfo = PdfDocument.PageInfo.Builder(pageSize.width.toInt(), pageSize.height.toInt(), 1).create()
        pdfPage = pdfDocument?.startPage(pageInfo)
        pdfPage?.apply {
            context = this.canvas
        }
        pageMargins = UIEdgeInsetsMake(36.0, 28.0, 38.0, 28.0)
        pageRect = CGRectMake(0.0, 0.0, pageSize.width, pageSize.height)
        contentSize = CGSizeMake(pageSize.width - pageMargins.left - pageMargins.right, pageSize.height - pageMargins.top - pageMargins.bottom)
        currentMarginTop = pageMargins.top
        // Only the left margin is applied to the canvas here; vertical placement comes from
        // currentMarginTop in the header rects and in drawStockChart's translations.
        context.translate(pageMargins.left.toFloat(), 0.0f)
    }

    fun drawStockChartInContext() {
        drawStockChart(true)
    }

    /**
     * For example, a 556-point content width gives a chart height of about 234.4.
     */
    fun fixedChartHeight(): Double { return contentSize.width / fixedChartWidthHeightRatio }

    fun drawStockChart(chartFixedRatio: Boolean) {
        drawChartHeader()

        chartConfig.priceChart.priceSerial.clip = false

        // The drawing list and the rect list are read by the same index, so the rect list needs at
        // least as many entries as there are drawing items.
        val chartDrawingList = chartConfig.toChartDrawingList(stockQuote, chartRange)

        val chartAreaSize = CGSizeMake(contentSize.width, fixedChartHeight())
        // generatePdfFile passes false and gets flexible rects; drawStockChartInContext passes
        // true and gets fixed-ratio rects.
        val chartRectList = if (chartFixedRatio) chartConfig.fixedRatioChartRectList(chartAreaSize) else chartConfig.flexibleChartRectList(chartAreaSize)

        val dy = currentMarginTop
        // Each item draws at the canvas origin, so the canvas is shifted down to each slot in
        // turn. For example, with dy 74 and items 150 and 80 high, it moves +74, +150 and +80,
        // then −304 at the end, returning to the left-margin-only offset.
        context.translate(0.0f, dy.toFloat())

        var totalDy = 0.0
        for (i in chartDrawingList.indices) {
            val drawingItem = chartDrawingList[i]
            drawingItem.context = context
            drawingItem.size = chartRectList[i].size

            drawingItem.drawChart()

            // The height is read after drawChart, so any size the item holds after drawing decides
            // the next slot.
            val drawingHeight = drawingItem.size.height
            context.translate(0.0f, drawingHeight.toFloat())
            totalDy += drawingHeight
        }
        context.translate(0.0f, -(totalDy + dy).toFloat())
    }

    fun drawChartHeader() {
        val marginTop = currentMarginTop
        val headerRect = CGRectMake(0.0, marginTop, contentSize.width, chartHeaderHeight)
        val w = headerRect.size.width
        // The offsets and fonts scale with the width. For w = 556, offsetX is 0.556, row 1 of the
        // right column sits 6.672 below marginTop, row 2 sits 22.24 below it, and the bold font is
        // 16.68.
        val offsetX = w * 0.001 + headerRect.origin.x
        val offsetY = w * 0.012 + headerRect.origin.y
        val offsetY2 = w * 0.04 + headerRect.origin.y

        val font1 = boldSystemFontOfSize(w * 0.03)
        val font2 = systemFontOfSize(w * 0.018)
        val font3 = systemFontOfSize(w * 0.018)

        val changeText = String.format("%.2f", abs(stockQuote.change))
        val changeInPercentText = String.format("%.2f", abs(stockQuote.changeInPercent))
        // abs drops the sign and the prefix puts it back explicitly, so zero change prints "+0.00
        // (+0.00%)" and is colored as up.
        val changeAndPercentText = if (stockQuote.change >= 0)
            String.format("+%s (+%s%%)", changeText, changeInPercentText)
        else
            String.format("-%s (-%s%%)", changeText, changeInPercentText)

        val changeTextColor = when {
            stockQuote.change > 0 -> StockUtil.stockUpColor
            stockQuote.change < 0 -> StockUtil.stockDownColor
            else -> StockUtil.stockUpColor
        }

        val marketCapitalization = String.format(Language.stockFormatMktCapValue, stockQuote.marketCapitalization)
        // The date is empty when unset. When dateDay returns the same value as the time, only the
        // date is printed; otherwise the 12-hour time is printed too.
        val lastTradeTimeText =
            if (Util.isDateEmpty(stockQuote.lastTradeTime)) {
                stringEmpty
            } else if (Util.dateDay(stockQuote.lastTradeTime) == stockQuote.lastTradeTime) {
                Util.dateFormat(stockQuote.lastTradeTime, "yyyy-MM-dd")
            } else {
                Util.dateFormat(stockQuote.lastTradeTime, "yyyy-MM-dd hh:mma")
            }

        val volumeText = String.format(Language.stockFormatVolumeValue, Util.abbrTextOfFloat(stockQuote.volume))
        val openText = String.format(Language.stockFormatOpenValue, stockQuote.open)
        val closeText = String.format(Language.stockFormatCloseValue, stockQuote.lastTrade)
        val highText = String.format(Language.stockFormatHighValue, stockQuote.dayHigh)
        val lowText = String.format(Language.stockFormatLowValue, stockQuote.dayLow)

        val symbolText = stockQuote.symbol
        val symbolSize = textBoundingSize(symbolText, font1)
        val symbolRect = CGRectMake(offsetX, marginTop, symbolSize.width, symbolSize.height)
        drawText(symbolText, symbolRect, font1, Color.darkGray, context, paint)

        val lastTradeText = String.format("%.2f", abs(stockQuote.lastTrade))
        val lastTradeSize = textBoundingSize(lastTradeText, font1)
        // Row 1 places the symbol, last trade and change at 0, 0.23 and 0.38 of the width, all at
        // marginTop.
        val lastTradeTextRect = CGRectMake(w * 0.23 + offsetX, marginTop, lastTradeSize.width, lastTradeSize.height)
        drawText(lastTradeText, lastTradeTextRect, font1, Color.blackColor, context, paint)

        val changeSize = textBoundingSize(changeAndPercentText, font1)
        val changeAndPercentTextRect = CGRectMake(w * 0.38 + offsetX, marginTop, changeSize.width, changeSize.height)
        drawText(changeAndPercentText, changeAndPercentTextRect, font1, changeTextColor, context, paint)

        // Market cap is skipped when its string is empty; otherwise it is right-aligned by
        // subtracting its measured width from w − offsetX.
        if (stockQuote.marketCapitalization.length > 0) {
            val mktSize = textBoundingSize(marketCapitalization, font2)
            val mktCapTextRect = CGRectMake(w - offsetX - mktSize.width, offsetY, mktSize.width, mktSize.height)
            drawText(marketCapitalization, mktCapTextRect, font2, Color.grayColor, context, paint)
        }

        // row 2
        val lastTradeTimeSize = textBoundingSize(lastTradeTimeText, font3)
        val lastTradeTimeTextRect = CGRectMake(offsetX, offsetY2, lastTradeTimeSize.width, lastTradeTimeSize.height)
        drawText(lastTradeTimeText, lastTradeTimeTextRect, font3, Color.grayColor, context, paint)

        val volumnSize = textBoundingSize(volumeText, font3)
        val volumeTextRect = CGRectMake(w * 0.22 + offsetX, offsetY2, volumnSize.width, volumnSize.height)
        drawText(volumeText, volumeTextRect, font3, Color.grayColor, context, paint)

        val openSize = textBoundingSize(openText, font3)
        val openTextRect = CGRectMake(w * 0.4 + offsetX, offsetY2, openSize.width, openSize.height)
        drawText(openText, openTextRect, font3, Color.grayColor, context, paint)

        val closeSize = textBoundingSize(closeText, font3)
        val closeTextRect = CGRectMake(w * 0.55 + offsetX, offsetY2, closeSize.width, closeSize.height)
        drawText(closeText, closeTextRect, font3, Color.grayColor, context, paint)

        val highSize = textBoundingSize(highText, font3)
        val highTextRect = CGRectMake(w * 0.7 + offsetX, offsetY2, highSize.width, highSize.height)
        drawText(highText, highTextRect, font3, Color.grayColor, context, paint)

        val lowSize = textBoundingSize(lowText, font3)
        // Low is right-aligned the same way as market cap, ending offsetX short of the content
        // width.
        val lowTextRect = CGRectMake(w - offsetX - lowSize.width, offsetY2, lowSize.width, lowSize.height)
        drawText(lowText, lowTextRect, font3, Color.grayColor, context, paint)

        // The header always advances by the fixed 38 points, whatever the measured text heights
        // are.
        currentMarginTop = marginTop + chartHeaderHeight
    }

    /**
     * Closes the document without writing it; a page still open is not finished here.
     */
    fun endContext() {
        pdfDocument?.close()
    }

    companion object {
        /**
         * The content width divided by this ratio gives the chart height in fixedChartHeight.
         */
        val fixedChartWidthHeightRatio: Double = 2.372093023255814
        val chartHeaderHeight: Double = 38.0
    }
}
