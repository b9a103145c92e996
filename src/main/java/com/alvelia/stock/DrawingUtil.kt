/*
 * Top-level helpers that draw text, lines, rectangles and bitmaps onto an Android Canvas using
 * CG-style rect, point and size values, plus color, font, counting and key-path utilities. The
 * text routines write typeface, size and sometimes color into the Paint the caller passes in, so
 * that paint keeps those settings after the call. Multiline text goes through buildStaticLayout.
 * drawMultilineText translates the canvas to the rect origin, draws only when calculateOnly is
 * false, restores the canvas and returns the layout height, so it also serves as a measurer.
 * drawLongText cuts text into page-sized chunks with splitLongText, draws each chunk and asks the
 * Layout for a new page between chunks.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import java.util.Date
import kotlin.math.abs

/**
 * Width comes from the paint after its text size is set. Height is estimated as fontSize * 1.18,
 * so a size of 10.0 gives 11.8.
 */
fun textSizeWithFont(text: String, font: String, fontSize: Double, paint: Paint): CGSize {
    paint.textSize = fontSize.toFloat()
    val textWidth = paint.measureText(text).toDouble()

    return CGSizeMake(
        textWidth,
        fontSize * 1.18
    )
}

fun drawText(text: String, rect: CGRect, textFont: Font, canvas: Canvas, paint: Paint) {
    paint.typeface = textFont.typeface
    paint.textSize = textFont.fontSize.toFloat()
    drawText(text, rect, canvas, paint)
}

fun fontName(): String = "Helvetica"

fun textBoundingSize(text: String, font: Font, size: CGSize = CGSizeZero): CGSize {
    return boundingRectWithSize(text, font).size
}

fun drawLine(
    startX: Double, startY: Double, endX: Double, endY: Double, context: Canvas,
    paint: Paint
) {
    context.drawLine(
        startX.toFloat(), startY.toFloat(),
        endX.toFloat(), endY.toFloat(), paint
    )
}

fun drawRect(
    originX: Double, originY: Double,
    width: Double, height: Double, context: Canvas, paint: Paint
) {
    context.drawRect(
        originX.toFloat(), originY.toFloat(),
        originX.toFloat() + width.toFloat(), originY.toFloat() + height.toFloat(), paint
    )
}

fun drawRect(rect: CGRect, context: Canvas, paint: Paint) {
    context.drawRect(
        rect.origin.x.toFloat(), rect.origin.y.toFloat(),
        rect.origin.x.toFloat() + rect.size.width.toFloat(),
        rect.origin.y.toFloat() + rect.size.height.toFloat(), paint
    )
}

/**
 * The baseline sits 80% of the way down the rect, so y = 100 and height = 20 put it at 116. The
 * typeface, size and color already on the paint are used.
 */
fun drawText(text: String, rect: CGRect, context: Canvas, paint: Paint) {
    context.drawText(
        text, rect.origin.x.toFloat(),
        (rect.origin.y + rect.size.height * 0.80).toFloat(), paint
    )
}

fun drawText(text: String, rect: CGRect,
             textFont: Font,
             textColor: Int, canvas: Canvas, paint: Paint
) {

    paint.typeface = textFont.typeface
    paint.textSize = textFont.fontSize.toFloat()
    paint.color = textColor
    drawText(text, rect, canvas, paint)
}

/**
 * Coordinates are truncated with toInt. A null source rect scales the whole bitmap into the
 * destination.
 */
fun drawImage(
    image: Bitmap, rect: CGRect, context: Canvas,
    paint: Paint
) {
    context.drawBitmap(
        image, null, Rect(
            rect.origin.x.toInt(), rect.origin.y.toInt(),
            rect.origin.x.toInt() + rect.size.width.toInt(), rect.origin.y.toInt() + rect.size.height.toInt()
        ), paint
    )
}

fun drawMultilineText(
    text: String,
    font: Font,
    color: Int,
    alignment: Int,
    autoHeightRect: CGRect,
    calculateOnly: Boolean,
    textPaint: TextPaint,
    canvas: Canvas
): Double {
    // The translation lets the layout draw at (0,0), and restore undoes it. The height is returned
    // even when nothing is drawn.
    canvas.save()
    canvas.translate(autoHeightRect.origin.x.toFloat(), autoHeightRect.origin.y.toFloat())
    val layout = buildStaticLayout(
        text, font, color, alignment,
        autoHeightRect.size.width.toInt(),
        textPaint,
        canvas
    )

    if (!calculateOnly) {
        layout.draw(canvas)
    }
    canvas.restore()
    return layout.height.toDouble()
}

fun buildStaticLayout(
    text: String,
    font: Font,
    color: Int,
    alignment: Int,
    width: Int,
    textPaint: TextPaint,
    canvas: Canvas
): StaticLayout {
    // Alignment codes map as follows: 4 gives center, 3 gives opposite, and 2 or any other value
    // gives normal.
    val align: android.text.Layout.Alignment = when (alignment) {
        2 -> android.text.Layout.Alignment.ALIGN_NORMAL // left
        4 -> android.text.Layout.Alignment.ALIGN_CENTER
        3 -> android.text.Layout.Alignment.ALIGN_OPPOSITE
        else -> android.text.Layout.Alignment.ALIGN_NORMAL
    }

    textPaint.color = color
    textPaint.typeface = font.typeface
    textPaint.textSize = font.fontSize.toFloat()

    // A negative rect width becomes a zero-width layout rather than being passed on.
    val textWidth = if (width < 0) {
        0
    } else width


    // Line spacing uses multiplier 1 plus 2 extra pixels per line, with no font padding.
    return StaticLayout(
        text, textPaint, textWidth,
        align, 1f, 2f,
        false
    )
}
/**
 * Works like drawMultilineText but keeps the spans' own styling. The paint is not configured here.
 */
fun drawMultilineAttributedText(
    attributedText: SpannableString,
    alignment: Int,
    autoHeightRect: CGRect,
    calculateOnly: Boolean,
    textPaint: TextPaint,
    canvas: Canvas
): Double {
    canvas.save()
    canvas.translate(autoHeightRect.origin.x.toFloat(), autoHeightRect.origin.y.toFloat())
    val align: android.text.Layout.Alignment = when (alignment) {
        2 -> android.text.Layout.Alignment.ALIGN_NORMAL // left
        4 -> android.text.Layout.Alignment.ALIGN_CENTER
        3 -> android.text.Layout.Alignment.ALIGN_OPPOSITE
        else -> android.text.Layout.Alignment.ALIGN_NORMAL
    }

    val layout = StaticLayout(
        attributedText, textPaint,
        autoHeightRect.size.width.toInt(),
        align, 1.0f, 2f,
        false
    )

    if (!calculateOnly) {
        layout.draw(canvas)
    }
    canvas.restore()
    return layout.height.toDouble()
}

fun drawLongText(
    text: String, font: Font, color: Int,
    alignment: Int, autoHeightRect: CGRect,
    firstPageHeight: Double, pageHeight: Double,
    topGap: Double, calculateOnly: Boolean, textPaint: TextPaint, layout: Layout
): Double {

    val textPage = splitLongText(
        text, font, color, alignment,
        autoHeightRect.size.width.toInt(),
        firstPageHeight.toInt(), pageHeight.toInt(),
        textPaint,
        layout.context
    )
    // A single chunk means the text fits on the first page, so it is drawn in one pass.
    if (textPage.size == 1) { // one page
        return drawMultilineText(
            text, font, color, alignment, autoHeightRect, calculateOnly, textPaint, layout.context
        )
    }

    // split for multiple pages
    var currentMarginTop = layout.currentMarginTop + topGap

    // Only the last chunk's height is kept, because that is the height on the final page.
    var usedHeight = 0.0

    var firstPageTop = true
    for (index in textPage.indices) {
        val pageText = textPage[index]
        var actualRect = autoHeightRect

        // The first chunk keeps the caller's rect. Later chunks start at the top page margin of
        // the new page.
        if (firstPageTop) {
            actualRect = autoHeightRect
        } else {
            actualRect = CGRectMake(
                autoHeightRect.origin.x,
                layout.pageMargin.top, autoHeightRect.size.width, autoHeightRect.size.height
            )
        }

        // When the layout says not to draw on the current page, the chunk is only measured.
        if (layout.shouldDrawOnCurrentPage()) {
            usedHeight = drawMultilineText(
                pageText, font, color, alignment, actualRect,
                calculateOnly,
                textPaint, layout.context
            )
        } else {
            usedHeight = drawMultilineText(
                pageText, font, color, alignment, actualRect,
                true,
                textPaint, layout.context
            )
        }

        // A page break is added only between chunks, never after the last one, and longTextPage
        // counts these breaks.
        if (index < textPage.size - 1) {
            layout.startNewPage(calculateOnly)
            layout.longTextPage += 1
        }
        firstPageTop = false
    }

    // The result is the top margin plus the last chunk's height, minus the starting margin plus
    // topGap. For example, 50 + 300 - (200 + 20) gives 130.
    return layout.pageMargin.top + usedHeight - currentMarginTop

}

/**
 * Finite values pass. Infinity fails, and so does NaN because any comparison with NaN is false.
 */
fun isValidFloat(value: Float): Boolean {
    return abs(value) <= Float.MAX_VALUE
}

fun isValidFloat(value: Double): Boolean {
   return  abs(value) <= Double.MAX_VALUE
}

/**
 * Keeps red, green and blue and scales alpha to 30%, truncated. Alpha 0xFF gives 76.5, which
 * becomes 76.
 */
fun colorGradient(color: Int): Int {
    val c = color
    val gradient = (c shr 24 and 0xff) * 0.3 // alpha
    return (c and 0x000000ff) or ((gradient.toInt() and 0xff) shl 24) or (c shr 16 and 0x000000ff shl 16) or
            (c shr 8 and 0x000000ff shl 8)
}

/**
 * A fresh anti-aliased Paint is built on each call. The origin is the glyph bounds' left and top,
 * where top is negative above the baseline. Height is padded by 4, so top -9 and bottom 3 give 16.
 */
fun boundingRectWithSize(text: String, font: Font, size: CGSize = CGSizeZero): CGRect {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.typeface = font.typeface
    paint.textSize = font.fontSize.toFloat()

    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)
    val left = bounds.left
    val ascent = bounds.top
    val width = bounds.right - left
    val height = bounds.bottom - bounds.top + 4

    return CGRectMake(left.toDouble(), ascent.toDouble(), width.toDouble(), height.toDouble())
}

/**
 * Requires a finite origin and a finite, strictly positive width and height.
 */
fun isValidRect(rect: CGRect): Boolean {
    return isValidPoint(rect.origin) &&
            isValidFloat(rect.size.width) &&
            isValidFloat(rect.size.height) &&
            rect.size.width > 0 &&
            rect.size.height > 0
}

fun isValidPoint(point: CGPoint): Boolean {
    return isValidFloat(point.x) && isValidFloat(point.y)
}

/**
 * A null date counts as empty. Otherwise Util decides.
 */
fun isDateEmpty(value: Date?): Boolean {
    return if (value != null) {
        Util.isDateEmpty(value)
    } else {
        true
    }
}

/**
 * Chooses the bold or regular app typeface, applies it and the size to the paint, and returns the
 * typeface.
 */
fun fontValue(font: String, fontSize: Double, bold: Boolean = false, paint: Paint): Typeface {
    val font = if (bold) {
        UiUtil.typefaceBold
    } else {
        UiUtil.typefaceRegular
    }
    paint.typeface = font
    paint.textSize = fontSize.toFloat()
    return font
}

/**
 * The huge height stands for unbounded, so the laid-out text decides the real height.
 */
fun AUTO_HEIGHT_RECT(originX: Double, originY: Double, width: Double): CGRect {
    return CGRectMake(
        originX, originY,
        width, 999999999999.0
    )
}

@Suppress("UNCHECKED_CAST")
fun setObjectValue(obj: Any, keyPath: String, value: Any) {
    // "name.1.property" sets the property of the element at index 1 of the list "name"
    if (TextUtil.isMatchedByRegex(keyPath, """\.\d+\.""")) { // array
        val listName = TextUtil.extractString(keyPath, """(.+)\.\d+\.""")
        val property = TextUtil.extractString(keyPath, """\.\d+\.(.+)""")
        val index = TextUtil.intValue(TextUtil.extractString(keyPath, """\.(\d+)\.""")) // group1

        // The list property must exist and be a List, otherwise `!!` or the cast throws. An
        // out-of-range index throws too. Only one index level is handled.
        val list = obj.instanceProperty(listName)!! as List<Any>
        list[index].instancePropertySet(key = property, value)
    } else {
        obj.instancePropertySet(key = keyPath, value)
    }
}

/**
 * Gives the regular app typeface at size 12.
 */
fun fontWithName(fontName: String): Font {
    return Font(UiUtil.typefaceRegular, 12.0)
}

fun fontWithName(textFontName: String, fontSize: Double): Font {
    return Font(UiUtil.typefaceRegular, fontSize)
}

/**
 * Same choice as fontValue, but only updates the paint.
 */
fun setPaintFont(font: String, fontSize: Double, bold: Boolean = false, paint: Paint) {
    val font = if (bold) {
        UiUtil.typefaceBold
    } else {
        UiUtil.typefaceRegular
    }
    paint.typeface = font
    paint.textSize = fontSize.toFloat()
}

fun setPaintFont(fontSize: Double, paint: Paint) {
    setPaintFont(fontName(), fontSize, false, paint)
}

fun boldSystemFontOfSize(fontSize: Double): Font {
    return Font(UiUtil.typefaceBold, fontSize)
}

fun systemFontOfSize(fontSize: Double): Font {
    return Font(UiUtil.typefaceRegular,fontSize)
}

/**
 * Counts occurrences per key, starting a new key at 1.
 */
fun increaseIndexCount(dictionary: MutableMap<Int, Int>, index: Int) {

    val count = dictionary[index]
    if (count != null) {
        dictionary[index] = count + 1
    } else {
        dictionary[index] = 1
    }
}

fun increaseDateCount(dictionary: MutableMap<Date, Int>, date: Date) {

    val count = dictionary[date]
    if (count != null) {
        dictionary[date] = count + 1
    } else {
        dictionary[date] = 1
    }
}

/**
 * Each channel is scaled to 0..1 and rounded to two places, then joined in red, green, blue, alpha
 * order. Opaque red gives components 1, 0, 0 and 1.
 */
fun colorToString(color: Int): String {
    val alpha = Util.round(((color shr 24) and 0xFF) / 255.0, 2)
    val red = Util.round(((color shr 16) and 0xFF) / 255.0,2)
    val green = Util.round(((color shr 8) and 0xFF) / 255.0,2)
    val blue = Util.round((color and 0xFF) / 255.0,2)

    return "$red|$green|$blue|$alpha" //r|g|b|a
}

/**
 * Any field count other than four, or any non-numeric field, gives 0. toInt truncates, so 0.5
 * becomes 127 rather than 128.
 */
fun stringToColor(text: String): Int {

    val list = text.split("|")
    if (list.size == 4) {
        val red = ((list[0].toDoubleOrNull() ?: return 0) * 255.0).toInt() and 0xff
        val green = ((list[1].toDoubleOrNull() ?: return 0) * 255.0).toInt() and 0xff
        val blue = ((list[2].toDoubleOrNull() ?: return 0) * 255.0).toInt() and 0xff
        val alpha = ((list[3].toDoubleOrNull() ?: return 0) * 255.0).toInt() and 0xff
        return  (alpha shl 24) or (red shl 16) or (green shl 8) or blue
    } else {
        return 0
    }
}

/**
 * Lays out the whole text once, then walks its lines. When a line's bottom minus the current
 * page's top exceeds the allowed height, the chunk ends after the previous line and the next page
 * starts at that line's top. With firstPageHeight 100 and 30-pixel lines, the bottom of 120 on the
 * fourth line cuts after line three and sets pageStartY to 90.
 */
fun splitLongText(
    text: String,
    font: Font,
    color: Int,
    alignment: Int,
    width: Int,
    firstPageHeight: Int,
    pageHeight: Int,
    textPaint: TextPaint,
    canvas: Canvas
): List<String> {

    val builder = mutableListOf<String>()
    val layout = buildStaticLayout(
        text, font, color, alignment, width,
        textPaint,
        canvas
    )
    val lines = layout.lineCount

    if (layout.height <= firstPageHeight) {
        return arrayOf(text).asList()
    }

    var firstPage = true
    var textStartIndex = 0
    var pageStartY = 0
    var nextLineStart = 0

    for (index in 0 until lines) {
        val lineBottom = layout.getLineBottom(index)
        nextLineStart = layout.getLineStart(index)
        val textHeight = if (firstPage) { firstPageHeight } else { pageHeight }

        if (lineBottom - pageStartY > textHeight) {
            firstPage = false
            val lineEnd = layout.getLineEnd(index - 1)
            val substring = text.substring(textStartIndex, lineEnd)
            builder.add(substring)

            pageStartY = layout.getLineTop(index)
            textStartIndex = nextLineStart
        }
    }
    // Whatever follows the last cut becomes the final chunk.
    builder.add(text.substring(textStartIndex, text.length))

    return builder
}

/**
 * Anything within 1e-7 of zero counts as insignificant.
 */
fun isSignificantFloat(value: Double): Boolean {
    return abs(value) > 0.0000001
}
