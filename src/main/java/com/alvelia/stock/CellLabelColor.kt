/*
 * Shows a label beside a 48 by 26 swatch filled with the color field, drawn with rounded corners
 * and a 1-pixel light gray border. updateView stores the color, sets the text and rebuilds the
 * swatch background at once. layoutSubviews rebuilds the same background from the stored color, so
 * before any update the swatch uses 0, a fully transparent ARGB value. The swatch ends at the
 * trailing edge when there is no accessory, otherwise 5 units before it.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.centerVertically
import unnamed.chainedTo
import unnamed.fillVertically
import unnamed.fixHeight
import unnamed.fixWidth
import unnamed.horizontalChain
import unnamed.layout
import unnamed.pinToParentEdge
import unnamed.withSpacing

class CellLabelColor : BaseTableViewCell {
    //region ivars
    var color: Int = 0
    val label: LabelView = UiUtil.labelView
    val viewColor: LayoutView = UiUtil.view
    //endregion

    //region constructor
    constructor() : super() {
        contentView.addSubviews(label, viewColor)

        // x
        label.pinToParentEdge(1, 0)
        layout(horizontalChain(label, viewColor))

        // y
        label.fillVertically()

        // size
        viewColor.fixWidth(48f)
        viewColor.fixHeight(26f)
        viewColor.centerVertically()

        // config
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
        label.fontSize = 17.0
        label.maxLines = 2
    }
    //endregion

    //region superclass override methods
    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            viewColor.pinToParentEdge(2, 0)
            layout(viewColor)
        } else {
            layout(chainedTo(withSpacing(5, viewColor), accessory))
        }

        val gradientDrawable = GradientDrawable()
        // The 3-unit corner radius is converted to pixels through UiUtil, while setStroke takes
        // its width of 1 as raw pixels.
        gradientDrawable.cornerRadius = with(UiUtil) { 3.toPixelFloat() }
        gradientDrawable.setColor(color)
        gradientDrawable.setStroke(1, Color.lightGray)
        viewColor.background = gradientDrawable
    }
    //endregion

    //region public method
    fun updateView(text: String, color: Int) {
        // Stored so that the next layoutSubviews pass redraws the same color.
        this.color = color
        label.text = text
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = with(UiUtil) { 3.toPixelFloat() }
        gradientDrawable.setColor(color)
        gradientDrawable.setStroke(1, Color.lightGray)
        viewColor.background = gradientDrawable
    }
    //endregion
}
