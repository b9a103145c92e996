/*
 * Static helpers that draw rectangles, images and cell text into a Canvas and report how much
 * height each element takes, so callers can stack rows. The calculateOnly flag on the image path
 * works out placement without drawing. The cell helpers shrink the area by the insets, call the
 * plain drawing helper, and add the top and bottom insets back to the height it returns. The
 * column helpers turn width ratios into pixel positions.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextPaint
import android.view.View

class LayoutDrawing {

    companion object {

        fun fillRect(rect:CGRect, color: Int, paint:Paint, context: Canvas):Double {
            // The paint is shared, so its color is restored after the fill.
            val storedColor = paint.color
            paint.color = color
            drawRect(rect, context, paint)
            paint.color = storedColor
            return rect.size.height
        }

        fun imageFitSize(size:CGSize, image:Bitmap):CGSize {
            // Aspect fit: an image of 200x100 has ratio 2, so in a 100x100 box 100/2 = 50 ≤ 100
            // gives 100x50. When the width-limited height would overflow, the height limits the
            // size instead.
            val imageRatio = image.width.toDouble()/image.height.toDouble()
            if ((size.width / imageRatio <= size.height)) {
                return CGSizeMake(size.width, size.width / imageRatio)
            }else{
                return CGSizeMake(size.height * imageRatio, size.height)
            }
        }

        fun drawImage(image:Bitmap, alignment:Int, rect:CGRect, calculateOnly:Boolean, paint: Paint, canvas: Canvas):Double {
            val imageFit = imageFitSize(rect.size, image)
            // Whatever the alignment, the image is centered vertically.
            val y = rect.origin.y+(rect.size.height-imageFit.height)/2
            var drawRect:CGRect? = null
            when(alignment) {
                View.TEXT_ALIGNMENT_TEXT_START -> {
                    drawRect = CGRectMake(rect.origin.x, y, imageFit.width, imageFit.height)

                }
                View.TEXT_ALIGNMENT_TEXT_END -> {
                    drawRect = CGRectMake(rect.origin.x+rect.size.width-imageFit.width, y, imageFit.width, imageFit.height)

                }
                View.TEXT_ALIGNMENT_CENTER -> {
                    drawRect = CGRectMake(rect.origin.x+(rect.size.width-imageFit.width)/2, y, imageFit.width, imageFit.height)

                }
                else -> {
                    drawRect = CGRectMake(rect.origin.x, y, imageFit.width, imageFit.height)

                }
            }

            if (!calculateOnly) {
                drawImage(image, drawRect, canvas, paint)
            }

            // Reports the full box height rather than the image height, so rows keep a constant
            // step.
            return rect.size.height
        }

        fun drawCellAttributedText(attributedText: SpannableString, alignment:Int, rect:CGRect, spacing:UIEdgeInsets, calculateOnly:Boolean, paint: TextPaint, canvas: Canvas):Double {
            // The insets narrow the width and shift the origin, but the full height is passed on,
            // so the text area is not shortened by the top and bottom insets.
            val dy = drawMultilineAttributedText(attributedText, alignment, CGRectMake(rect.origin.x+spacing.left, rect.origin.y+spacing.top, rect.size.width-spacing.left-spacing.right, rect.size.height), calculateOnly, paint, canvas)
            return dy+spacing.top+spacing.bottom
        }
        fun drawCellText(text:String, font: Font, color: Int, alignment:Int, rect:CGRect, spacing:UIEdgeInsets, calculateOnly:Boolean, paint: TextPaint, canvas: Canvas):Double {
            val dy = drawMultilineText(text, font, color, alignment, CGRectMake(rect.origin.x+spacing.left, rect.origin.y+spacing.top, rect.size.width-spacing.left-spacing.right, rect.size.height), calculateOnly, paint, canvas)
            return dy+spacing.top+spacing.bottom
        }

        fun drawCellImage(image:Bitmap, alignment:Int, rect:CGRect, spacing:UIEdgeInsets, calculateOnly:Boolean, paint: Paint, canvas: Canvas):Double {
            // Unlike the text variants, the image box also loses its top and bottom insets.
            val dy = drawImage(image, alignment, CGRectMake(rect.origin.x+spacing.left, rect.origin.y+spacing.top, rect.size.width-spacing.left-spacing.right, rect.size.height-spacing.top-spacing.bottom), calculateOnly, paint, canvas)
            return dy+spacing.top+spacing.bottom
        }

        fun columnLeft(column: Int, columnRatioList: List<Double>, width: Double, left: Double):Double {
            var leftRatio = 0.0
            // Sums the ratios of all earlier columns and skips indexes beyond the list. For ratios
            // [0.2, 0.3, 0.5], column 2, width 400 and left 10, the sum 0.5 gives 0.5*400+10 =
            // 210.
            for (index in 0 until column) {
                if (index < columnRatioList.size) {
                    leftRatio += columnRatioList[index]
                }
            }
            return (leftRatio*width)+left
        }
        fun columnWidth(column: Int, columnRatioList: List<Double>, width: Double):Double {
            // A column past the end of the list throws IndexOutOfBoundsException here.
            val columnRatio = columnRatioList[column]
            return (width*columnRatio)
        }

    }
}
