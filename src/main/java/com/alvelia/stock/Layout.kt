/*
 * Lays out a templated report page by page and renders it into an Android PdfDocument. preparePage
 * reads page settings from templateDictionary, evaluated against the data source with this layout
 * added, and derives the margins, contentSize and the starting top. preparePdfDocument then opens
 * the first PDF page and points context at its canvas. draw builds tables from the template's
 * tableList, paints the page decoration and draws each table from currentMarginTop. startNewPage
 * finishes the current PDF page, opens the next one and repaints the decoration. Page counters,
 * currentMarginTop and context are shared mutable state, and preparePage is expected to run before
 * preparePdfDocument and draw, since both use what it sets.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.text.TextPaint
import com.alvelia.stock.ImageUtil.Companion.alphaImage
import com.alvelia.stock.ImageUtil.Companion.verticalGradientBottomTopImage
import com.alvelia.stock.ImageUtil.Companion.verticalGradientLeftRightImage
import com.alvelia.stock.ImageUtil.Companion.verticalGradientRightLeftImage
import com.alvelia.stock.ImageUtil.Companion.verticalGradientTopBottomImage
import com.alvelia.stock.LayoutDrawing.Companion.fillRect
import com.alvelia.stock.TemplateUtil.Companion.boldFontName
import com.alvelia.stock.TemplateUtil.Companion.evaluateBool
import com.alvelia.stock.TemplateUtil.Companion.evaluateDouble
import com.alvelia.stock.TemplateUtil.Companion.evaluateEdgeInset
import com.alvelia.stock.TemplateUtil.Companion.evaluateImage
import com.alvelia.stock.TemplateUtil.Companion.evaluatePageSize
import com.alvelia.stock.TemplateUtil.Companion.evaluateText
import com.alvelia.stock.Util.Companion.dictionaryDictionaryList
import com.alvelia.stock.Util.Companion.dictionaryString
import com.alvelia.stock.Util.Companion.emptyDictionary

class Layout {
    var templateDictionary: Map<String, Any> = emptyDictionary()
    var dataSource: Map<String, Any> = emptyDictionary()
    /**
     * 0 means every page; any other value limits the decoration, the foreground image and new PDF
     * pages to the page whose number equals currentPage (see shouldDrawOnCurrentPage).
     */
    var forPage = 0
    var name: String = stringEmpty
    var pageLandscape = false
    var pageSize = CGSizeZero
    /**
     * The inner margin inside pageMargin. preparePage widens it by the header, footer, left and
     * right image sizes unless the matching InsetMargin flag is set.
     */
    var contentMargin = UIEdgeInsetsZero
    var pageMargin = UIEdgeInsetsZero
    var textFontName: String = stringEmpty
    var textFontScale = 1.0
    var backgroundImage: Bitmap? = null
    /**
     * An alpha of exactly 1.0 draws the image unchanged; any other value is passed through
     * alphaImage first.
     */
    var backgroundImageAlpha = 0.0
    var watermarkImage: Bitmap? = null
    var watermarkImageAlpha = 0.0
    var watermarkImageHeight = 0.0
    var headerImage: Bitmap? = null
    var headerImageAlpha = 0.0
    var headerImageHeight = 0.0
    /**
     * When true, the image goes through a vertical gradient filter before drawing.
     */
    var headerImageGradient = false
    /**
     * When true, the strip lies over the content area instead of pushing contentMargin inward.
     */
    var headerImageInsetMargin = false
    var firstPageImage: Bitmap? = null
    var firstPageImageAlpha = 0.0

    var firstPageForegroundImage: Bitmap? = null
    var firstPageForegroundImageHeight = 0.0
    /**
     * The gap from the right page edge, given as a fraction of the page width rather than in
     * points.
     */
    var firstPageForegroundImageRight = 0.0

    var footerImage: Bitmap? = null
    var footerImageAlpha = 0.0
    var footerImageHeight = 0.0
    var footerImageGradient = false
    var footerImageInsetMargin = false
    var rightImage: Bitmap? = null
    var rightImageAlpha = 0.0
    var rightImageWidth = 0.0
    var rightImageGradient = false
    var rightImageInsetMargin = false
    var leftImage: Bitmap? = null
    var leftImageAlpha = 0.0
    var leftImageWidth = 0.0
    var leftImageGradient = false
    var leftImageInsetMargin = false
    /**
     * preparePage sets this to the full page at the origin, and its size sizes every PDF page.
     */
    var pageRect = CGRectZero
    /**
     * The page size less both margins on each side, which is the area left for content.
     */
    var contentSize = CGSizeZero
    var textFontBoldName = stringEmpty
    var pdfDocument: PdfDocument? = null


    /**
     * The page number shown in the footer. startNewPage increments it, and page 1 alone gets
     * firstPageImage.
     */
    var currentPage = 0
    /**
     * Shown in the footer. When it is exactly 1, draw paints the foreground image itself.
     */
    var totalPage = 0
    /**
     * The vertical position where the next content starts. It is reset to contentMargin.top +
     * pageMargin.top whenever a page starts.
     */
    var currentMarginTop = 0.0
    var longTextPage = 0
    /**
     * Everything is drawn on this canvas. It is tied to a PDF page only once preparePdfDocument or
     * startNewPage assigns page.canvas.
     */
    var context = Canvas()
    var pdfPage: PdfDocument.Page? = null
    var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var paintText: TextPaint = TextPaint()
    var tableList: List<Table> = ArrayList()
    /**
     * Returned by extractImageUrlList, which replaces it with an empty list first.
     */
    var imageUrlList: MutableList<String> = ArrayList()

    /**
     * Builds one Table per entry of the dictionary's tableList, resolved against
     * dataSourceWithLayout so that table expressions can reach this layout. Entries of type module
     * are skipped whatever their module value. Entries for which buildTable returns null are
     * dropped, so the result can be shorter than the list.
     */
    fun buildTableList(dictionary: Map<String, Any>): List<Table> {
        val dataSource = dataSourceWithLayout()
        val buildTableList = ArrayList<Table>()
        val tableDictionaryList = dictionaryDictionaryList(dictionary, "tableList")
        for (tableDictionary in tableDictionaryList) {
            val type = dictionaryString(tableDictionary, "type")
            val module = dictionaryString(
                tableDictionary,
                "module",
            )
            if (type == "module") {
                if (module == "futureUse") {
                }
                // module entries are not built as tables
                continue
            }
            val table = Table.Companion.buildTable(tableDictionary, dataSource)
            if (table != null) {
                buildTableList.add(table)
            }
        }
        return buildTableList
    }

    // the data source with this layout added under "layout"
    fun dataSourceWithLayout(): Map<String, Any> {
        // toMutableMap makes a new map, so the stored dataSource is not changed, and any existing
        // layout key is overwritten.
        val dataSourceWithLayout = dataSource.toMutableMap()
        dataSourceWithLayout["layout"] = this
        return dataSourceWithLayout
    }

    /**
     * Does nothing for an empty template. Otherwise it rebuilds tableList on every call and runs
     * the tables. With calculateOnly, the decoration and the foreground image are skipped here.
     */
    fun draw(calculateOnly: Boolean = false) {
        if (templateDictionary.isEmpty()) return
        tableList = buildTableList(templateDictionary)
        drawFirstPageFooter(calculateOnly)
        for (table in tableList) {
            // This is read on each pass, so each table starts at whatever top currentMarginTop
            // holds when its turn comes.
            table.currentTop = currentMarginTop
            table.draw(calculateOnly)
        }
        // Single-page output never leaves page 1 through startNewPage, which otherwise draws the
        // foreground image, so it is drawn here after the tables.
        if (totalPage == 1) {
            drawFirstPageForegroundImage(calculateOnly)
        }
    }

    fun drawFirstPageFooter(calculateOnly: Boolean) {
        if (calculateOnly) return
        if (shouldDrawOnCurrentPage()) {
            drawPageFooter()
        }
    }

    fun shouldDrawOnCurrentPage(): Boolean {
        // For example, forPage 2 gives true only while currentPage is 2, while forPage 0 gives
        // true on every page.
        return forPage == 0 || forPage == currentPage
    }

    fun drawFirstPageForegroundImage(calculateOnly: Boolean) {
        if (calculateOnly) return
        if (!shouldDrawOnCurrentPage()) return
        val firstPageForegroundImage = firstPageForegroundImage ?: return
        // The width keeps the image's aspect ratio. For example, height 100 on a 400x200 image
        // gives width 200.
        val imageWidth = firstPageForegroundImageHeight * firstPageForegroundImage.width / firstPageForegroundImage.height
        // For example, on a 612-wide page with width 200 and a right fraction of 0.05, left is 612
        // - 200 - 30.6 = 381.4.
        val imageLeft = pageSize.width - imageWidth - pageSize.width * firstPageForegroundImageRight
        drawImage(firstPageForegroundImage, CGRectMake(imageLeft, contentMargin.top + pageMargin.top, imageWidth, firstPageForegroundImageHeight), context, paint)
    }

    /**
     * Paints the page decoration in layers, each over the last: white fill, background, first-page
     * image, watermark, left, right, header and footer strips, then a rule and the page label
     * below the content area.
     */
    fun drawPageFooter() {
        // -1 is opaque white
        fillRect(CGRectMake(0.0, 0.0, pageSize.width, pageSize.height), -1, paint, context)
        run {
            var image = backgroundImage ?: return@run
            image = if (backgroundImageAlpha != 1.0) alphaImage(image, backgroundImageAlpha) else image
            drawImage(image, CGRectMake(0.0, 0.0, pageSize.width, pageSize.height), context, paint)
        }
        run {
            var image = firstPageImage ?: return@run
            // Only page 1 gets this full-page image.
            if (currentPage == 1) {
                image = if (firstPageImageAlpha != 1.0) alphaImage(image, firstPageImageAlpha) else image
                drawImage(image, CGRectMake(0.0, 0.0, pageSize.width, pageSize.height), context, paint)
            }
        }
        run {
            var image = watermarkImage ?: return@run
            // For example, height 50 on a 300x100 image gives width 150, and on a 612-wide page it
            // is centred at left (612 - 150) / 2 = 231.
            val imageWidth = watermarkImageHeight * image.width / image.height
            val imageLeft = (pageSize.width - imageWidth) / 2
            // This is the bottom of the content area, and the watermark is placed so that it ends
            // there.
            val imageBottom = pageSize.height - contentMargin.bottom - pageMargin.bottom
            image = if (watermarkImageAlpha != 1.0) alphaImage(image, watermarkImageAlpha) else image
            drawImage(image, CGRectMake(imageLeft, imageBottom - watermarkImageHeight, imageWidth, watermarkImageHeight), context, paint)
        }
        var drawRect: CGRect
        run {
            if (leftImage == null) return@run
            // A full-height strip on the left edge. The header and footer strips drawn later cover
            // its ends.
            drawRect = CGRectMake(0.0, 0.0, leftImageWidth, pageSize.height)
            var image = leftImage ?: return
            image = if (leftImageGradient) verticalGradientLeftRightImage(image) else image
            image = if (leftImageAlpha != 1.0) alphaImage(image, leftImageAlpha) else image
            drawImage(image, drawRect, context, paint)
        }
        run {
            if (rightImage == null) return@run
            // A full-height strip against the right edge, rightImageWidth wide.
            drawRect = CGRectMake(pageSize.width - rightImageWidth, 0.0, rightImageWidth, pageSize.height)
            var image = rightImage ?: return
            image = if (rightImageGradient) verticalGradientRightLeftImage(image) else image
            image = if (rightImageAlpha != 1.0) alphaImage(image, rightImageAlpha) else image
            drawImage(image, drawRect, context, paint)
        }
        run {
            if (headerImage == null) return@run
            // A full-width strip from the top edge, headerImageHeight tall.
            drawRect = CGRectMake(0.0, 0.0, pageSize.width, headerImageHeight)
            var image = headerImage ?: return
            image = if (headerImageGradient) verticalGradientTopBottomImage(image) else image
            image = if (headerImageAlpha != 1.0) alphaImage(image, headerImageAlpha) else image
            drawImage(image, drawRect, context, paint)
        }
        run {
            if (footerImage == null) return@run
            // A full-width strip ending at the bottom edge, footerImageHeight tall.
            drawRect = CGRectMake(0.0, pageSize.height - footerImageHeight, pageSize.width, footerImageHeight)
            var image = footerImage ?: return
            image = if (footerImageGradient) verticalGradientBottomTopImage(image) else image
            image = if (footerImageAlpha != 1.0) alphaImage(image, footerImageAlpha) else image
            drawImage(image, drawRect, context, paint)
        }
        // A rule 0.3 high, 3 points below the content area, spanning contentSize.width from the
        // content's left edge. Whatever fillRect returns is added to currentMarginTop.
        currentMarginTop += fillRect(CGRectMake(pageMargin.left + contentMargin.left, pageSize.height - contentMargin.bottom - pageMargin.bottom + 3, contentSize.width, 0.3), Color.black, paint, context)
        // Language.page followed by "currentPage of totalPage".
        val rightText = String.format("%s %d of %d", Language.page, currentPage, totalPage)
        val rightTextFont = systemFontOfSize(9.0)
        val rightTextBoundingRectSize = boundingRectWithSize(rightText, rightTextFont).size
        // The left edge is the content's right edge minus the measured text width, so the label
        // ends flush with the right content margin.
        drawText(rightText, CGRectMake(pageMargin.left + contentMargin.left + contentSize.width - rightTextBoundingRectSize.width, pageSize.height - contentMargin.bottom - pageMargin.bottom + 2, rightTextBoundingRectSize.width, rightTextBoundingRectSize.height), rightTextFont, context, paint)
    }

    fun finishPdfPage() {
        // Does nothing when no document or page has been started yet.
        val pdfDocument = pdfDocument ?: return
        val pdfPage = pdfPage ?: return
        pdfDocument.finishPage(pdfPage)
    }

    /**
     * Runs preparePage and a table build only to collect image URLs. The built tables are thrown
     * away and tableList is not changed. preparePage's settings are still applied to this layout.
     */
    fun extractImageUrlList(): List<String> {
        imageUrlList = ArrayList()
        preparePage()
        buildTableList(templateDictionary)
        return imageUrlList
    }

    /**
     * Creates a new document and starts its first page, sized from pageRect. Later drawing goes to
     * that page's canvas.
     */
    fun preparePdfDocument() {
        pdfDocument = PdfDocument()
        var pdfPageWidth = pageRect.size.width.toInt()
        var pdfPageHeight = pageRect.size.height.toInt()
        // fall back to US Letter size in points
        if (pageRect.size.width.toInt() == 0) {
            pdfPageWidth = 612
        }
        if (pageRect.size.height.toInt() == 0) {
            pdfPageHeight = 792
        }
        val pageInfo = PdfDocument.PageInfo.Builder(pdfPageWidth, pdfPageHeight, 1).create()
        val page = pdfDocument?.startPage(pageInfo)
        pdfPage = page
        if (page != null) {
            context = page.canvas
        }
    }

    /**
     * Only keys present in the template override a field; absent keys leave the current values in
     * place. Each image's alpha, gradient, size and inset settings are read only when that image's
     * key exists.
     */
    fun preparePage() {
        val dataSource: Map<String, Any> = dataSourceWithLayout()
        if ((templateDictionary["pageSize"] != null)) {
            pageSize = evaluatePageSize("pageSize", templateDictionary, dataSource)
        }
        if ((templateDictionary["pageLandscape"] != null)) {
            pageLandscape = evaluateBool("pageLandscape", templateDictionary, dataSource)
            // The swap happens after pageSize is read. For example, 612x792 becomes 792x612, and
            // with no pageSize key the current size is swapped.
            if (pageLandscape) {
                pageSize = CGSizeMake(pageSize.height, pageSize.width)
            }
        }
        if ((templateDictionary["contentMargin"] != null)) {
            contentMargin = evaluateEdgeInset("contentMargin", templateDictionary, dataSource)
        }
        if ((templateDictionary["pageMargin"] != null)) {
            pageMargin = evaluateEdgeInset("pageMargin", templateDictionary, dataSource)
        }
        if ((templateDictionary["firstPageImage"] != null)) {
            firstPageImage = evaluateImage("firstPageImage", templateDictionary, dataSource)
            firstPageImageAlpha = evaluateDouble("firstPageImageAlpha", templateDictionary, dataSource)
        }
        if ((templateDictionary["backgroundImage"] != null)) {
            backgroundImage = evaluateImage("backgroundImage", templateDictionary, dataSource)
            backgroundImageAlpha = evaluateDouble("backgroundImageAlpha", templateDictionary, dataSource)
        }
        if ((templateDictionary["watermarkImage"] != null)) {
            watermarkImage = evaluateImage("watermarkImage", templateDictionary, dataSource)
            watermarkImageAlpha = evaluateDouble("watermarkImageAlpha", templateDictionary, dataSource)
            watermarkImageHeight = evaluateDouble("watermarkImageHeight", templateDictionary, dataSource)
        }
        if ((templateDictionary["headerImage"] != null)) {
            headerImage = evaluateImage("headerImage", templateDictionary, dataSource)
            headerImageAlpha = evaluateDouble("headerImageAlpha", templateDictionary, dataSource)
            headerImageGradient = evaluateBool("headerImageGradient", templateDictionary, dataSource)
            headerImageHeight = evaluateDouble("headerImageHeight", templateDictionary, dataSource)
            headerImageInsetMargin = evaluateBool("headerImageInsetMargin", templateDictionary, dataSource)
            // Unless inset, the header height is added to the top content margin, for example 20 +
            // 60 = 80. The contentMargin key is read earlier, so these additions stack on the
            // template value.
            if (headerImage != null && !headerImageInsetMargin) {
                contentMargin = UIEdgeInsetsMake(contentMargin.top + headerImageHeight, contentMargin.left, contentMargin.bottom, contentMargin.right)
            }
        }
        if ((templateDictionary["footerImage"] != null)) {
            footerImage = evaluateImage("footerImage", templateDictionary, dataSource)
            footerImageAlpha = evaluateDouble("footerImageAlpha", templateDictionary, dataSource)
            footerImageGradient = evaluateBool("footerImageGradient", templateDictionary, dataSource)
            footerImageHeight = evaluateDouble("footerImageHeight", templateDictionary, dataSource)
            footerImageInsetMargin = evaluateBool("footerImageInsetMargin", templateDictionary, dataSource)
            // The footer height is added to the bottom margin in the same way, and the left and
            // right widths are added below.
            if (footerImage != null && !footerImageInsetMargin) {
                contentMargin = UIEdgeInsetsMake(contentMargin.top, contentMargin.left, contentMargin.bottom + footerImageHeight, contentMargin.right)
            }
        }
        if ((templateDictionary["leftImage"] != null)) {
            leftImage = evaluateImage("leftImage", templateDictionary, dataSource)
            leftImageAlpha = evaluateDouble("leftImageAlpha", templateDictionary, dataSource)
            leftImageGradient = evaluateBool("leftImageGradient", templateDictionary, dataSource)
            leftImageWidth = evaluateDouble("leftImageWidth", templateDictionary, dataSource)
            leftImageInsetMargin = evaluateBool("leftImageInsetMargin", templateDictionary, dataSource)
            if (leftImage != null && !leftImageInsetMargin) {
                contentMargin = UIEdgeInsetsMake(contentMargin.top, contentMargin.left + leftImageWidth, contentMargin.bottom, contentMargin.right)
            }
        }
        if ((templateDictionary["rightImage"] != null)) {
            rightImage = evaluateImage("rightImage", templateDictionary, dataSource)
            rightImageAlpha = evaluateDouble("rightImageAlpha", templateDictionary, dataSource)
            rightImageGradient = evaluateBool("rightImageGradient", templateDictionary, dataSource)
            rightImageWidth = evaluateDouble("rightImageWidth", templateDictionary, dataSource)
            rightImageInsetMargin = evaluateBool("rightImageInsetMargin", templateDictionary, dataSource)
            if (rightImage != null && !rightImageInsetMargin) {
                contentMargin = UIEdgeInsetsMake(contentMargin.top, contentMargin.left, contentMargin.bottom, contentMargin.right + rightImageWidth)
            }
        }
        if ((templateDictionary["firstPageForegroundImage"] != null)) {
            firstPageForegroundImage = evaluateImage("firstPageForegroundImage", templateDictionary, dataSource)
            firstPageForegroundImageHeight = evaluateDouble("firstPageForegroundImageHeight", templateDictionary, dataSource)
            firstPageForegroundImageRight = evaluateDouble("firstPageForegroundImageRight", templateDictionary, dataSource)
        }
        if ((templateDictionary["textFontName"] != null)) {
            textFontName = evaluateText("textFontName", templateDictionary, dataSource)
            // The bold name is always derived from the font name that was just read.
            textFontBoldName = boldFontName(textFontName)
        }
        if ((templateDictionary["textFontScale"] != null)) {
            textFontScale = evaluateDouble("textFontScale", templateDictionary, dataSource)
        }
        pageRect = CGRectMake(0.0, 0.0, pageSize.width, pageSize.height)
        // For example, a width of 612 with content margins of 20 and page margins of 36 on each
        // side gives 612 - 40 - 72 = 500.
        contentSize = CGSizeMake(pageSize.width - contentMargin.left - contentMargin.right - pageMargin.left - pageMargin.right, pageSize.height - contentMargin.top - contentMargin.bottom - pageMargin.top - pageMargin.bottom)
        // The first content line starts below both top margins, including any header height that
        // was added.
        currentMarginTop = contentMargin.top + pageMargin.top
    }

    /**
     * In calculateOnly mode only the top is reset; currentPage, the PDF and the canvas stay
     * unchanged.
     */
    fun startNewPage(calculateOnly: Boolean) {
        if (calculateOnly) {
            currentMarginTop = contentMargin.top + pageMargin.top
            return
        }
        // Before page 1 is left, its foreground image is drawn on it.
        if (currentPage == 1) {
            if (shouldDrawOnCurrentPage()) drawFirstPageForegroundImage(calculateOnly)
        }
        currentPage++
        if (!shouldDrawOnCurrentPage()) return
        finishPdfPage()
        // The page is sized from pageRect without preparePdfDocument's 612x792 fallback, and each
        // page info is given page number 1.
        val pageInfo = PdfDocument.PageInfo.Builder(pageRect.size.width.toInt(), pageRect.size.height.toInt(), 1).create()
        val pdfDocument = pdfDocument ?: return
        val page = pdfDocument.startPage(pageInfo)
        context = page.canvas
        pdfPage = page
        currentMarginTop = contentMargin.top + pageMargin.top
        // Each new page gets the full decoration, with the page label showing the new currentPage.
        drawPageFooter()
    }
}
