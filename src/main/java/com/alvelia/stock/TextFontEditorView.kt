/*
 * Builds a modal text-editing panel: a half-transparent gray backdrop fills the view, and a fixed
 * 300 by 180 rounded box sits on top with a title, a close icon and a white content area holding a
 * text field. All layout and styling happen once in viewDidLoad. The panel talks to its owner only
 * through the nullable callback properties. Tapping the backdrop only asks to close, while the
 * close icon first hands the field's text to textChanged and then asks to close.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.ViewLayoutParams
import unnamed.addSubviewList
import unnamed.backgroundColor
import unnamed.centerXInSuperview
import unnamed.centerYInSuperview
import unnamed.heightAnchor
import unnamed.layoutVertical
import unnamed.marginRight
import unnamed.marginTop
import unnamed.matchSuperviewHeight
import unnamed.matchSuperviewWidth
import unnamed.sideMargin
import unnamed.textColor
import unnamed.widthAnchor

class TextFontEditorView : LayoutView() {
    val backgroundView = UiUtil.view
    val borderView = UiUtil.view
    val labelTitle = UiUtil.labelView
    val imageViewClose = UiUtil.imageView
    val contentView = UiUtil.view
    val textView = UiUtil.textField

    /**
     * Callbacks are invoked with ?. so any that the owner leaves unset are skipped.
     */
    var buttonCloseClicked: (() -> Unit)? = null
    var textFontChanged: ((String?,String?)->Unit)? = null
    var textChanged: ((String)->Unit)? = null
    var textColorChanged: ((String?)->Unit)? = null

    override fun viewDidLoad() {
        super.viewDidLoad()

        contentView.addSubviewList(textView)
        borderView.addSubviewList(labelTitle, imageViewClose, contentView)
        addSubviewList(backgroundView, borderView)

        backgroundView.alpha = 0.5f
        backgroundView.backgroundColor = Color.gray
        backgroundView.matchSuperviewWidth()
        backgroundView.matchSuperviewHeight()
        // The backdrop closes without calling textChanged, so edits are not reported when the user
        // taps outside the box.
        backgroundView.setOnClickListener {
            buttonCloseClicked?.invoke()
        }

        val drawable = GradientDrawable()
        drawable.cornerRadius = with(UiUtil) { 4.toPixelFloat() }
        drawable.setColor(-8150852)
        borderView.background = drawable
        borderView.widthAnchor(300)
        (borderView.layoutParams as ViewLayoutParams).verticalBias = 0.6f
        borderView.heightAnchor(180)
        borderView.centerXInSuperview()
        borderView.centerYInSuperview()

        // Stack the title above the content inside the border view
        labelTitle.heightAnchor(30)
        labelTitle.sideMargin(1, 0)
        labelTitle.sideMargin(2, 0)
        contentView.sideMargin(1, 4)
        contentView.sideMargin(2, 4)
        layoutVertical(0, labelTitle, contentView, 4)

        textView.sideMargin(1, 4)
        textView.sideMargin(2, 4)
        layoutVertical(2, textView)
        textView.heightAnchor(100)

        labelTitle.maxLines = 1
        labelTitle.fontSize = 15.0
        labelTitle.textColor = Color.darkGray
        labelTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelTitle.gravity = Gravity.CENTER_VERTICAL
        labelTitle.text = Language.textEditor

        imageViewClose.widthAnchor(23)
        imageViewClose.heightAnchor(23)
        imageViewClose.marginTop(3)
        imageViewClose.marginRight(3)

        imageViewClose.setImage(R.drawable.misc_dismiss)
        imageViewClose.setOnClickListener {
            // Order matters: the owner receives the edited text before buttonCloseClicked runs, so
            // it can store the text before handling the close request.
            textChanged?.invoke(textView.txt)
            buttonCloseClicked?.invoke()
        }
        contentView.backgroundColor = Color.white
    }

}
