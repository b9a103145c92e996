/*
 * Builds a bottom popup panel, entirely in init, that stacks a title label, a grid of quick-action
 * rows, a portfolio gain view, a user profile view and a horizontal strip of circular icons, with
 * an edit label on its own vertical chain. Taps in every section are reported as PopupItem values
 * through popupItemClickedBlock, and the edit label and grid rows also call closeClickedBlock
 * afterwards. Init stores the summed section heights in calculatedHeight, and viewDidLoad later
 * applies that value as the view's own height.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ParentAnchor
import unnamed.ParentConstraint
import unnamed.ParentFill
import unnamed.SiblingConstraint
import unnamed.SubviewUtil
import unnamed.ViewChain
import unnamed.ViewSize

class BottomPopupView : LayoutView() {
    val labelTitle: LabelView = UiUtil.labelView
    val labelEdit: LabelView = UiUtil.labelView
    val popupItemContainerView: LayoutView = UiUtil.view
    val portfolioGainView = PortfolioGainView()
    val userProfileView = UserProfileView()
    val horizontalCircleImageView = HorizontalCircleImageView()

    /**
     * Both callbacks are optional; while null, the matching taps are dropped by the safe calls
     * below.
     */
    var closeClickedBlock: (() -> Unit)? = null
    var popupItemClickedBlock: ((PopupItem) -> Unit)? = null

    /**
     * Written once at the end of init as grid height plus 154, and read only by viewDidLoad.
     */
    var calculatedHeight: Int = 0

    fun clearSubviews() {
        removeAllViews()
    }

    /**
     * Forwards free only to portfolioGainView; no other subview gets a free call from this class.
     */
    fun free() {
        portfolioGainView.free()
    }

    /**
     * Reports a synthetic "custom" item and then asks the owner to close, with the item callback
     * first so the choice is delivered before closing.
     */
    private fun onEditClicked(view: View) {
        val item = PopupItem.create("custom", R.drawable.icon_gray_expand)
        popupItemClickedBlock?.invoke(item)
        closeClickedBlock?.invoke()
    }

    private fun onPopupItemClickedAndClose(item: PopupItem) {
        popupItemClickedBlock?.invoke(item)
        closeClickedBlock?.invoke()
    }

    /**
     * Portfolio, profile and icon-strip taps do not invoke closeClickedBlock, so the popup stays
     * open unless the receiver closes it.
     */
    private fun onStockPortfolioClicked(view: View) {
        popupItemClickedBlock?.invoke(PopupItem.create("stockPortfolio"))
    }

    private fun onProfileClicked(view: View) {
        popupItemClickedBlock?.invoke(PopupItem.create("profile"))
    }

    private fun onPopupItemClicked(item: PopupItem) {
        popupItemClickedBlock?.invoke(item)
    }

    init {
        SubviewUtil.addSubviews(this, labelEdit, labelTitle, popupItemContainerView, portfolioGainView,
            userProfileView, horizontalCircleImageView)
        ParentAnchor.anchorLeft(labelTitle)
        ParentConstraint.alignSide(labelTitle, 2, 0)
        ParentAnchor.anchorLeft(popupItemContainerView)
        ParentConstraint.alignSide(popupItemContainerView, 2, 0)
        ParentConstraint.alignSide(portfolioGainView, 1, 0)
        ParentConstraint.alignSide(portfolioGainView, 2, 0)
        ParentConstraint.alignSide(userProfileView, 1, 0)
        ParentConstraint.alignSide(userProfileView, 2, 0)
        ParentConstraint.alignSide(horizontalCircleImageView, 1, 0)
        ParentConstraint.alignSide(horizontalCircleImageView, 2, 0)
        // labelEdit is left out of this chain and is chained alone below, so its height is not
        // part of the stacked total.
        ViewChain.vertical(0, labelTitle, popupItemContainerView, portfolioGainView, userProfileView,
            horizontalCircleImageView)
        ParentAnchor.anchorLeft(labelEdit)
        ParentConstraint.alignSide(labelEdit, 2, 0)
        ViewChain.vertical(0, labelEdit)

        alpha = 0.98f
        background = DrawableUtil.topBottomSeparator(Color.lightGray, Color.ultraLightGray)

        ViewSize.setHeight(labelTitle, 20.0f)
        labelTitle.background = DrawableUtil.bottomSeparator(Color.lightGray)
        labelTitle.setMaxLines(1)
        labelTitle.fontSize = 10.0
        labelTitle.textBold = true
        labelTitle.setTextColor(Color.darkGray)
        labelTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelTitle.gravity = Gravity.CENTER_VERTICAL
        labelTitle.text = Language.quickActions

        ViewSize.setHeight(labelEdit, 20.0f)
        labelEdit.fontSize = 10.0
        labelEdit.textBold = true
        labelEdit.setTextColor(0xFF4E94D0.toInt())
        labelEdit.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelEdit.gravity = Gravity.CENTER_VERTICAL
        // The two trailing spaces keep the end-aligned text off the view's end edge.
        labelEdit.text = Language.edit + "  "
        labelEdit.setOnClickListener(::onEditClicked)

        val items = PopupItem.instanceAll
        popupItemContainerView.background = DrawableUtil.bottomSeparator(Color.lightGray)

        val rowViews = ArrayList<BottomPopupRowView>()

        // two popup items per row
        val count: Int = items.size
        // Ceiling division: for 5 items, 5 / 2 gives 2, the remainder makes it 3, and the last row
        // holds one item.
        var rows: Int = count / 2
        if (count % 2 != 0) {
            rows++
        }

        for (row in 0 until rows) {
            val rowView = BottomPopupRowView()
            // Each row receives the whole list plus its index rather than a slice, so
            // BottomPopupRowView itself picks out its two items.
            rowView.popupItemList = items
            rowView.row = row
            rowView.popupItemClickedBlock = ::onPopupItemClickedAndClose
            rowViews.add(rowView)
        }
        SubviewUtil.addSubviews(popupItemContainerView, *rowViews.toTypedArray())

        // With no items, a spare UiUtil.view takes these constraint calls, and rows stays 0 so the
        // container's fixed height becomes 0.
        var previousRow: LayoutView = rowViews.firstOrNull() ?: UiUtil.view
        ParentConstraint.alignTop(0, previousRow)
        ViewSize.setHeight(previousRow, 42.0f)
        ParentFill.fillWidth(previousRow)
        if (rowViews.size > 1) {
            for (index in 1 until rowViews.size) {
                val rowView = rowViews[index]
                // Each row is linked both ways to the one before it, forming a vertical chain of
                // 42-high rows under the first.
                SiblingConstraint.topToBottom(rowView, previousRow, 0)
                SiblingConstraint.bottomToTop(previousRow, rowView, 0)
                ViewSize.setHeight(rowView, 42.0f)
                ParentFill.fillWidth(rowView)
                previousRow = rowView
            }
        }

        // Uses the same 42 as each row's height, so 3 rows give a container of 126.
        val height = rows * 42
        ViewSize.setFixedHeight(height, popupItemContainerView)

        ViewSize.setFixedHeight(52, portfolioGainView)
        portfolioGainView.background = DrawableUtil.bottomSeparator(Color.lightGray)
        // The portfolio index is read from the setting once, at construction.
        portfolioGainView.portfolioIndex = Setting.instance.bottomPopupPortfolioIndex
        portfolioGainView.setOnClickListener(::onStockPortfolioClicked)

        ViewSize.setFixedHeight(50, userProfileView)
        userProfileView.background = DrawableUtil.bottomSeparator(Color.lightGray)
        userProfileView.setOnClickListener(::onProfileClicked)
        userProfileView.updateView()

        val popupItemList = ArrayList<PopupItem>()
        popupItemList.add(PopupItem.create("settings", R.drawable.icon_gray_settings))
        popupItemList.add(PopupItem.create("inapp", R.drawable.icon_gray_notes))
        popupItemList.add(PopupItem.create("featureRequest", R.drawable.icon_gray_email))
        popupItemList.add(PopupItem.create("rateApp", R.drawable.icon_gray_favorite))
        popupItemList.add(PopupItem.create("home", R.drawable.icon_gray_home))
        popupItemList.add(PopupItem.create("mainNote", R.drawable.icon_gray_news))
        popupItemList.add(PopupItem.create("comparison", R.drawable.icon_gray_chart))
        popupItemList.add(PopupItem.create("menu", R.drawable.icon_gray_column))
        popupItemList.add(PopupItem.create("hide", R.drawable.icon_gray_arrow_down))

        ViewSize.setFixedHeight(32, horizontalCircleImageView)
        horizontalCircleImageView.popupItemList = popupItemList
        horizontalCircleImageView.background = DrawableUtil.bottomSeparator(Color.lightGray)
        horizontalCircleImageView.popupItemClicked = ::onPopupItemClicked
        horizontalCircleImageView.background = DrawableUtil.bottomSeparator(Color.lightGray)

        // 154 is the sum of the other fixed heights: title 20, portfolio 52, profile 50 and icon
        // strip 32; for 3 rows this gives 126 + 154 = 280.
        calculatedHeight = height + 154
    }

    /**
     * Init has already run by this point, so calculatedHeight holds its final value.
     */
    override fun viewDidLoad() {
        ViewSize.setHeight(this, calculatedHeight.toFloat())
    }
}
