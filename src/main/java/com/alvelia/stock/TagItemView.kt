/*
 * Draws one tag as a colored circle inside a ring that turns gray when the tag is selected;
 * updateView runs on every layout pass.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import unnamed.addSubviews
import unnamed.updateHeight
import unnamed.updateWidth

class TagItemView() : LayoutView() {
    var tagItem: Tag = Tag()
    var tagSelected: Boolean = false
    var length: Double = 16.0
    var viewColor: LayoutView = UiUtil.view
    var viewSelection: CircleView = CircleView()

    init {
        this.addSubviews(viewColor, viewSelection)
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        viewColor.updateWidth(length)
        viewColor.updateHeight(length)
        viewColor.centre()
        // The ring is 1.68 times the swatch size, for example 26.88 for the default length of 16.
        viewSelection.updateWidth(length * 1.68)
        viewSelection.updateHeight(length * 1.68)
        viewSelection.centre()
        updateView()
    }

    fun updateView() {
        val drawable = GradientDrawable()
        // A radius of half the side turns the square swatch into a circle.
        drawable.cornerRadius = with(UiUtil) { (length / 2.0).toPixelFloat() }
        drawable.setColor(tagItem.color)
        viewColor.background = drawable
        if (tagSelected) viewSelection.color = Color.gray
        else viewSelection.color = 0
    }
}
