/*
 * Lays out a stock comparison report on Android's PdfDocument and writes it to stockComparison.pdf
 * in the app's external Documents folder. The report has a title row with two bitmaps, a subtitle
 * and the comparison chart, and each page gets a footer. generatePdfFile loads chart data and
 * renders once with currentPage at 0, so each footer drawn raises it to the page count. It then
 * reloads the data and renders again with totalPage set, so footers read "n of N". The drawing
 * methods share the canvas (context), paint, page size, margins and currentMarginTop, a vertical
 * cursor that each block reads and advances, so they only work after prepareContext has opened a
 * page.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

class StockComparisonPdf {

    var stockComparison: StockComparison = StockComparison()
    var chartRange: StockChartRangeType = StockChartRangeType.OneDay
    /**
     * Called only from permissionGranted, with the absolute path of the written file.
     */
    var pdfCompletionBlock: ((String) -> Unit)? = null
    /**
     * Starts as an unattached Canvas; prepareContext and startNewPage replace it with the open
     * page's canvas, and every helper draws through it.
     */
    var context = Canvas()
    var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var chartDrawingList: MutableList<ChartDrawing> = mutableListOf()
    /**
     * currentPage counts drawn footers; totalPage is copied from it after the counting pass.
     */
    var totalPage = 0
    var currentPage = 0
    var pageSize = CGSizeZero
    var pageRect = CGRectZero
    var pageMargins = UIEdgeInsetsZero
    /**
     * Y position in page coordinates where the next block starts; prepareContext resets it to the
     * top margin.
     */
    var currentMarginTop = 0.0
    var contentSize = CGSizeZero
    var textColor = Color.black
    var pdfDocument: PdfDocument? = null
    var pdfPage: PdfDocument.Page? = null

    // First pass: renders once to count the pages, then reloads the chart data for the final pass
    private fun startPdfGeneration(completionBlock: (String) -> Unit) {
        currentPage = 0
        prepareContext()
        renderPdf()

        // Rebuilds chartDrawingList before the final pass, which runs once the data arrives.
        this.loadChartData { saveAndReportPdf(completionBlock) }
    }
    private fun storeChartDrawings(completionBlock: () -> Unit, list: List<ChartData>) {
        // A fresh list replaces the previous one; it holds the interactive drawing built from the
        // loaded chart data.
        chartDrawingList = mutableListOf()
        val interactiveChartDrawing = StockComparison.buildInteractiveChartDrawing(list)
        chartDrawingList.add(interactiveChartDrawing)

        completionBlock()
    }

    private fun saveAndReportPdf(completionBlock: (String) -> Unit) {
        // After the counting pass currentPage equals the pages drawn, for example 2 if the chart
        // spilled onto a new page; numbering then restarts at 1.
        totalPage = currentPage
        currentPage = 1
        prepareContext()
        renderPdf()

        // The file name is fixed, so each run overwrites the previous report.
        val file = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "stockComparison.pdf")

        // use closes the stream even if writeTo throws.
        pdfDocument?.let { doc -> FileOutputStream(file).use { doc.writeTo(it) } }

        completionBlock(file.absolutePath)
    }

    fun drawLine(marginTop: Double, lineWidth: Double) {
        val lineRect = CGRectMake(0.0, marginTop, contentSize.width, lineWidth)
        paint.color = Color.black
        drawRect(lineRect, context, paint)
    }

    fun drawPageFooter() {
        // On the first page (height 612, bottom margin 38) the rule sits at y 579 and the text row
        // at 582, inside the bottom margin. X values are relative to the left margin because the
        // canvas is already translated.
        val lineRect  = CGRectMake(0.0, pageSize.height - pageMargins.bottom + 5.0, contentSize.width, 0.38)
        paint.color = Color.black
        drawRect(lineRect, context, paint)

        val y = pageSize.height - pageMargins.bottom + 8.0
        val font = systemFontOfSize(8.0)

        var text = String.format("© %s %s", Util.dateFormat(Util.getNow(), "yyyy"), "StockMaster")
        var textSize = textBoundingSize(text, font)
        drawText(text, CGRectMake(3.0, y, textSize.width, textSize.height), font, textColor, context, paint)

        // The post-increment prints the value before advancing, which is why the counting pass
        // starts at 0 and the final pass at 1.
        text = String.format("%s %d of %d", Language.page, currentPage++, totalPage)
        textSize = textBoundingSize(text, font)
        drawText(text, CGRectMake(contentSize.width - textSize.width - 3.0, y, textSize.width, textSize.height), font, textColor, context, paint)
    }

    fun drawPortfolioTitle() {
        val startY = currentMarginTop

        val title = this.stockComparison.title
        var font = systemFontOfSize(15.0)
        val textSize = textBoundingSize(title, font)
        drawText(title, CGRectMake(0.0, startY, textSize.width, textSize.height), font, textColor, context, paint)

        val playStore: Bitmap = BitmapFactory.decodeResource(UiUtil.ctx.resources, R.drawable.misc_play_store)
        val playStoreHeight = 15.0
        // Scales the bitmap's aspect ratio to a height of 15; a 300x100 bitmap becomes 45 wide,
        // right-aligned to the content edge.
        val playStoreWidth = playStore.width.toDouble() / playStore.height * playStoreHeight
        drawImage(playStore, CGRectMake(contentSize.width - playStoreWidth, startY + 6.0, playStoreWidth, playStoreHeight), context, paint)

        val logo = BitmapFactory.decodeResource(UiUtil.ctx.resources, R.drawable.misc_app_stock)
        val logoHeight = 18.0
        val logoWidth = logoHeight * (logo.width.toDouble() / logo.height)
        // Placed left of the badge with a 6-unit gap, reserving logoHeight of horizontal space.
        drawImage(logo, CGRectMake(contentSize.width - playStoreWidth - logoHeight - 6.0, startY + 4.0, logoWidth, logoHeight), context, paint)

        val createdBy = String.format("%s:", Language.createdBy)
        font = boldSystemFontOfSize(6.0)
        val createdBySize = textBoundingSize(createdBy, font)
        // Right end sits 4 units left of the logo's slot, and its bottom lines up with the title's
        // bottom.
        drawText(createdBy, CGRectMake(contentSize.width - playStoreWidth - logoHeight - createdBySize.width - 10.0, startY + textSize.height - createdBySize.height, createdBySize.width, createdBySize.height), font, Color.gray, context, paint)

        drawLine(startY + textSize.height + 3.0, 0.58)

        // The cursor advances by the title height only; drawSubtitle adds 16 below it, clearing
        // the rule.
        currentMarginTop += textSize.height
    }

    fun drawStockComparisonChart() {
        drawSubtitle(Language.portfolioPerformance)

        val drawArea = CGRectMake(pageMargins.left, pageMargins.top, pageSize.width - pageMargins.left - pageMargins.right, pageSize.height - pageMargins.top - pageMargins.bottom)
        val adjustedRect = CGRectMake(drawArea.origin.x, pageMargins.top + currentMarginTop, drawArea.size.width, drawArea.size.height - currentMarginTop)
        // Height is 36% of the usable width; on the first page 792 - 28 - 28 = 736 wide gives
        // about 265.
        var chartHeight = adjustedRect.size.width * 0.36
        var chartRect = CGRectMake(adjustedRect.origin.x, adjustedRect.origin.y, adjustedRect.size.width, chartHeight)

        // If the chart would cross the bottom margin, it goes on a new page instead.
        if (pageMargins.top + currentMarginTop + chartRect.size.height > pageSize.height - pageMargins.bottom) {
            startNewPage()
        } else {
            // Shifts the canvas down so the chart draws from its own origin at the cursor.
            context.translate(0f, currentMarginTop.toFloat())
        }

        // Every drawing gets the same canvas and size, so all are drawn into the same rectangle.
        for (chartDrawing in this.chartDrawingList) {
            chartDrawing.chartGridType = ChartGridType.Normal
            chartDrawing.context = context
            chartDrawing.size = chartRect.size
            chartDrawing.drawChart()
        }

        // Undoes the shift so later blocks use page coordinates again, then moves the cursor below
        // the chart.
        context.translate(0f, -currentMarginTop.toFloat())
        currentMarginTop += chartRect.size.height
    }

    fun drawSubtitle(subtitle: String) {
        var subtitleY = currentMarginTop + 16
        val subTitle = String.format("%s:", subtitle)
        val subTitleFont = systemFontOfSize(11.0)
        val subTitleSize = textBoundingSize(subTitle, subTitleFont)

        // If the subtitle would cross the bottom margin, it restarts at the top margin of a new
        // page.
        if (subtitleY + subTitleSize.height > pageSize.height - pageMargins.bottom) {
            startNewPage()
            subtitleY = pageMargins.top.toDouble()
        }
        drawText(subTitle, CGRectMake(0.0, subtitleY, subTitleSize.width, subTitleSize.height), subTitleFont, textColor, context, paint)
        // The next block starts 8 units below the subtitle.
        currentMarginTop = subtitleY + subTitleSize.height + 8
    }

    fun endContext() {
        pdfDocument?.close()
    }

    fun finishPdfPage() {
        // Finishes a page only when both a document and an open page exist.
        pdfDocument?.let { pdfDocument ->
            pdfPage?.let { pdfPage ->
                pdfDocument.finishPage(pdfPage)
            }
        }
    }

    fun generatePdfFile(completionBlock: (String) -> Unit) {
        this.loadChartData { startPdfGeneration(completionBlock) }
    }

    fun loadChartData(completionBlock: () -> Unit) {
        StockComparison.buildStockComparisonChartDataList(this.stockComparison, this.chartRange) { list ->
            this.storeChartDrawings(completionBlock, list)
        }
    }

    /**
     * Writes the current document to the same path and reports to pdfCompletionBlock, not to the
     * block given to generatePdfFile.
     */
    fun permissionGranted(notification: Notification) {
        val file = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "stockComparison.pdf")

        pdfDocument?.let { doc -> FileOutputStream(file).use { doc.writeTo(it) } }
        pdfCompletionBlock?.let {
            it(file.absolutePath)
        }
    }

    /**
     * The observer calls permissionGranted when it fires.
     */
    var notificationObserverPermissionGranted: NotificationObserver? = NotificationObserver(this::permissionGranted)


    /**
     * Closes any previous document so each pass starts with a fresh document and first page.
     */
    fun prepareContext() {
        endContext()
        pdfDocument = PdfDocument()

        // The first page is landscape, 792 x 612 points.
        pageSize = CGSizeMake(792.0, 612.0)
        var pageInfo = PdfDocument.PageInfo.Builder(pageSize.width.toInt(), pageSize.height.toInt(), 1).create()
        pdfPage = pdfDocument?.startPage(pageInfo)

        pdfPage?.let { pdfPage ->
            context = pdfPage.canvas
        }

        pageMargins = UIEdgeInsetsMake(36.0, 28.0, 38.0, 28.0)
        pageRect = CGRectMake(0.0, 0.0, pageSize.width, pageSize.height)
        contentSize = CGSizeMake(pageSize.width - pageMargins.left - pageMargins.right, pageSize.height - pageMargins.top - pageMargins.bottom)

        currentMarginTop = pageMargins.top.toDouble()

        textColor = Color.black

        // Only the x axis is shifted; y positions carry the top margin through currentMarginTop.
        context.translate(pageMargins.left.toFloat(), 0f)
        drawPageFooter()
    }

    fun renderPdf() {
        drawPortfolioTitle()
        drawStockComparisonChart()
        // Finishes the last open page, which must happen before writeTo.
        pdfDocument?.finishPage(pdfPage)
    }

    fun startNewPage() {
        finishPdfPage()

        // Later pages are portrait, 612 x 792, while the margins and contentSize keep the values
        // set in prepareContext.
        pageSize = CGSizeMake(612.0, 792.0)
        val pageInfo = PdfDocument.PageInfo.Builder(pageSize.width.toInt(), pageSize.height.toInt(), 1).create()

        pdfPage = pdfDocument?.startPage(pageInfo)
        pdfPage?.let {
            context = it.canvas
        }

        // A new page's canvas starts untranslated, so the left-margin shift is applied again;
        // currentMarginTop is not reset here.
        context.translate(pageMargins.left.toFloat(), 0f)
        drawPageFooter()
    }


}
