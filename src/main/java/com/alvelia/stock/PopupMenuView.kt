/*
 * Builds a modal menu: a half-transparent gray backdrop with a fixed-width rounded box on top that
 * holds a title, a close icon and one 42-high row per ActionItem. The rows and the box height are
 * made from actionItemList in viewDidLoad, so the list and buttonCloseClicked must be set before
 * that runs. Tapping the backdrop, the close icon or any row calls buttonCloseClicked. A row first
 * runs its item's selection block, or buttonClicked when the item has no block.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.addViews
import unnamed.backgroundColor
import unnamed.centerHorizontally
import unnamed.centerVertically
import unnamed.fillHorizontally
import unnamed.fillVertically
import unnamed.heightEqualTo
import unnamed.heightEqualToFloat
import unnamed.layoutVertically
import unnamed.pinBottomToTopOf
import unnamed.pinEdgeToSuperview
import unnamed.pinTopToBottomOf
import unnamed.pinTopToSuperview
import unnamed.pinTrailingToSuperview
import unnamed.textColor
import unnamed.widthEqualTo

class PopupMenuView : LayoutView {

    constructor() : super() {
        id = View.generateViewId()
    }

    fun clearSubviews() {
        // Removes every child, the backdrop and the box included, not only the menu rows.
        removeAllViews()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        borderView.addViews(labelTitle, iconLabelClose, contentView)
        // The backdrop is added first so the box draws above it and takes taps within its own
        // area.
        addViews(backgroundView, borderView)

        backgroundView.alpha = 0.50f
        backgroundView.backgroundColor = Color.gray
        backgroundView.fillVertically()
        backgroundView.fillHorizontally()
        backgroundView.setOnClickListener {
            buttonCloseClicked?.invoke()
        }

        // The corner radius of 4 is converted to pixels before use.
        val floatRadius = with(UiUtil) { 4.toPixelFloat() }
        val drawable = GradientDrawable()
        drawable.cornerRadius = floatRadius
        drawable.setColor(-8150852)
        borderView.background = drawable
        borderView.widthEqualTo(296)
        // Layout bias of the border view inside its parent
        (borderView.layoutParams as ConstraintLayout.LayoutParams).verticalBias = 0.6f
        // The height is fixed from the list size at this point, for example 3 items give 3 * 42 +
        // 32 = 158. Changing the list later does not resize the box.
        borderView.heightEqualTo(actionItemList.size * 42 + 32)
        borderView.centerVertically()
        borderView.centerHorizontally()

        labelTitle.heightEqualTo(30)
        labelTitle.pinEdgeToSuperview(1, 0)
        labelTitle.pinEdgeToSuperview(2, 0)
        contentView.pinEdgeToSuperview(1, 4)
        contentView.pinEdgeToSuperview(2, 4)
        // The title sits at the top with no gap, the content follows and a bottom margin of 4 ends
        // the box.
        layoutVertically(0, labelTitle, contentView, 4)

        labelTitle.apply {
            maxLines = 1
            fontSize = 15.0
            textColor = Color.darkGray
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER_VERTICAL
            // Language.menu is used only when no title text was set before viewDidLoad.
            if (text.isEmpty()) {
                text = Language.menu
            }
        }
        iconLabelClose.widthEqualTo(14)
        iconLabelClose.heightEqualTo(14)
        iconLabelClose.pinTopToSuperview(8)
        iconLabelClose.pinTrailingToSuperview(8)
        iconLabelClose.updateByImageId(R.drawable.icon_gray_delete)
        iconLabelClose.textColor = Color.white
        iconLabelClose.setOnClickListener {
            buttonCloseClicked?.invoke()
        }
        contentView.backgroundColor = Color.background

        // One row view is made per action item, in list order.
        val circleIconViewList = actionItemList.map { item ->
            PopupMenuItemView().apply {
                circleIconView.getCircleView().color = -11627312
                circleIconView.iconLabel.textColor = -11627312
                circleIconView.iconLabel.updateByImageId(item.imageId)
                label.text = item.text

                setOnClickListener {
                    // A non-null itemSelectedBlock takes priority and receives the item's
                    // actionId. Otherwise the item's own buttonClicked runs.
                    if (item.itemSelectedBlock == null) {
                        item.buttonClicked()
                    } else {
                        item.itemSelectedBlock?.invoke(item.actionId)
                    }
                    // The menu closes after the chosen action in both cases.
                    buttonCloseClicked?.invoke()
                }
            }
        }
        contentView.addViews(*circleIconViewList.toTypedArray())

        // The first row is pinned to the content view. Each later row is then chained
        // top-to-bottom to the row before it, all 42 high and full width. An empty list adds no
        // rows, and a single item skips the loop.
        val firstCellLabel = circleIconViewList.firstOrNull()
        if (firstCellLabel != null) {
            firstCellLabel.pinEdgeToSuperview(3, 0)
            firstCellLabel.heightEqualToFloat(42.0f)
            firstCellLabel.fillHorizontally()
            if (circleIconViewList.size > 1) {
                var lastCellLabel: PopupMenuItemView = firstCellLabel
                for (index in 1 until circleIconViewList.size) {
                    val viewCurrent = circleIconViewList[index]
                    viewCurrent.pinTopToBottomOf(lastCellLabel, 0)
                    lastCellLabel.pinBottomToTopOf(viewCurrent, 0)
                    viewCurrent.heightEqualToFloat(42.0f)
                    viewCurrent.fillHorizontally()
                    lastCellLabel = viewCurrent
                }
            }
        }
    }

    /**
     * Set at construction and read in viewDidLoad, so assign it before the view loads.
     */
    var actionItemList: List<ActionItem> = ArrayList()
    var buttonCloseClicked: (() -> Unit)? = null

    val backgroundView = UiUtil.view

    val borderView = UiUtil.view

    val labelTitle = UiUtil.labelView

    val iconLabelClose = UiUtil.iconLabelView

    val contentView = UiUtil.view
}
