package com.alvelia.stock

import android.view.View
import android.widget.ImageView
import unnamed.addSubviews
import unnamed.alignEndToStartOf
import unnamed.alignStartToEndOf
import unnamed.centerVertically
import unnamed.fillVertically
import unnamed.fixHeight
import unnamed.fixWidth
import unnamed.layout
import unnamed.pinToParentEdge

/**
 * Row with a label and a small image button at its trailing edge: a tap on the row runs
 * cellSelectedBlock, a tap on the image imageButtonClickedBlock.
 */
class CellLabelImageButton : BaseTableViewCell {
    val label: LabelView = UiUtil.labelView
    val imageButton: ImageView = UiUtil.imageView
    var imageButtonClickedBlock: (() -> Unit)? = null

    /** The drawable the image button shows. */
    var imageId = 0
        set(value) {
            field = value
            imageButton.setImage(value)
            UiUtil.adaptDarkMode(imageButton)
        }

    constructor() : super() {
        contentView.addSubviews(label, imageButton)
        label.pinToParentEdge(1, 0)
        label.alignEndToStartOf(imageButton, 8)
        imageButton.alignStartToEndOf(label, 8)
        layout(arrayOf<View>(label, imageButton))
        imageButton.pinToParentEdge(2, 0)
        label.fillVertically()
        imageButton.fixWidth(36f)
        imageButton.fixHeight(36f)
        imageButton.centerVertically()
        imageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val padding = (8 * UiUtil.screenDensity).toInt()
        imageButton.setPadding(padding, padding, padding, padding)

        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.fontSize = 17.0
        label.maxLines = 2
        // The block is read at tap time, so it may be set after construction.
        imageButton.setOnClickListener {
            imageButtonClickedBlock?.invoke()
        }
    }
}
