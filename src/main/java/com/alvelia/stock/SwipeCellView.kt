/*
 * Builds one list row in code, with a text label on the start side and a small image at its end,
 * placed with ConstraintLayout constraints.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.addAll
import unnamed.endToStartOf
import unnamed.startToEndOf
import unnamed.setHeight
import unnamed.setWidth

class SwipeCellView : androidx.constraintlayout.widget.ConstraintLayout(UiUtil.ctx) {
    val textView = UiUtil.textView
    val imageView = UiUtil.imageView

    init {
        addAll(textView, imageView)

        textView.layoutParams {
            width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            endToStartOf(imageView)
        }

        imageView.layoutParams {
            startToEndOf(textView)
        }

        // On equal heights maxByOrNull picks the first element, textView, so that view gets the
        // constrained height.
        arrayOf(textView, imageView).maxByOrNull { it.height }?.layoutParams{
            height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        }

        textView.fontSize = 17.0
        textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        textView.gravity = Gravity.CENTER_VERTICAL
        imageView.setHeight(12f)
        imageView.setWidth(12f)
        // Hidden at creation, and nothing in this class shows it again.
        imageView.hidden = true
        imageView.setImage(R.drawable.icon_gray_section)
    }
}
