/*
 * Builds a cell with a bordered, tappable label next to a text field, plus a small dropdown arrow
 * image. Taps on the label are forwarded to buttonClickedBlock, which the owner sets. The cell
 * itself stays non-clickable, so only the label reacts to taps. The text field has a transparent
 * background and end-aligned text.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import unnamed.ChartListUtil
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewCenterUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil

class CellDropdownButtonTextField : BaseTableViewCell() {
    /**
     * Null by default, in which case a tap on the label does nothing.
     */
    var buttonClickedBlock : (() -> Unit)? = null

    val imageViewDropdown: ImageView = UiUtil.imageView
    val borderView = UiUtil.view
    val button = UiUtil.labelView
    val textField = UiUtil.textField

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        // button is added to borderView rather than contentView, so the rounded border drawn as
        // borderView's background surrounds it.
        ViewParamUtil.addSubviews(borderView, button)
        ViewParamUtil.addSubviews(
            contentView,
            borderView,
            textField,
            imageViewDropdown,
        )

        CloseableUtils.pinToEdge(borderView, 1, 0)
        ViewLayoutHelper.attachTrailing(borderView, textField, 2)
        ViewLayoutHelper.attachLeading(textField, borderView, 2)
        val rowViews = arrayOf<View>(borderView, textField)
        // rowViews always has two elements, so this always pins textField.
        rowViews.lastOrNull()?.let {
            CloseableUtils.pinToEdge(it, 2, 0)
        }
        LayoutUtil.layout(rowViews)
        LayoutUtil.layout(4, borderView, 4)
        LayoutUtil.layout(4, textField, 4)

        CloseableUtils.pinToEdge(button, 1, 6)
        CloseableUtils.pinToEdge(button, 2, 0)
        LayoutUtil.layout(1, button, 1)

        ChartListUtil.setWidth(borderView, 230.0F)
        ChartListUtil.setFixedWidth(8, imageViewDropdown)
        ChartListUtil.setHeight(imageViewDropdown, 8.0F)
        // The same edge call as borderView, but with offset 210; against borderView's 230 width,
        // the 8-wide arrow ends at 218.
        CloseableUtils.pinToEdge(imageViewDropdown, 1, 210)
        ViewCenterUtil.centerVertically(imageViewDropdown)

        imageViewDropdown.setImage(R.drawable.icon_gray_dropdown)
        borderView.background = DrawableUtil.roundBorder(Color.gray)
        button.apply {
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 17.0
        }
        textField.apply {
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 17.0
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            setBackgroundColor(0)
        }
        button.setOnClickListener {
            buttonClickedBlock?.invoke()
        }
    }
}
