/*
 * Builds a bottom panel with a title, a chart area and a bottom row that holds scrollable tabs and
 * a popup of circle icons, and runs it in one of two modes. In comparison mode the tabs come from
 * stockComparisonList and drive the comparison board chart. In quote mode they come from the main
 * watchlist's symbols and drive the single stock tab chart. Tapping an icon switches the mode,
 * rebuilds the tab titles and then loads tab 0, and each tab tap loads its data and shows one
 * chart while hiding the other. Any other icon tap goes to popupItemClickedBlock.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ConstraintHelper
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.ScrollViewHelper
import unnamed.VerticalLayoutUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil

final public class BottomComparisonView : LayoutView() {
    public var popupItemClickedBlock: ((PopupItem) -> Unit)? = null

    public var chartRange: StockChartRangeType = StockChartRangeType.OneDay

    public var stockComparison: StockComparison = StockComparison()

    /**
     * Uses StockComparison.instanceAll when it has entries and the default comparison list
     * otherwise, so in comparison mode the tabs are never built from an empty source at init.
     */
    public val stockComparisonList: MutableList<StockComparison> = StockComparison.instanceAll.ifEmpty { StockComparison.defaultStockComparisonList }

    public var stockQuote: StockQuote = StockQuote()

    public var bottomComparisonType: BottomComparisonType = BottomComparisonType.Comparison

    public val labelTitle: LabelView = UiUtil.labelView

    public val chartContainerView: LayoutView = UiUtil.view

    /**
     * Property initializers run in declaration order, so this chart is built with chartRange's
     * initial OneDay value; later range changes reach the chart only through
     * prepareStockTabChartView.
     */
    public val stockTabChartView: StockTabChartView = StockTabChartView(chartRange)

    public val stockComparisonBoardChartView: StockComparisonBoardChartView = StockComparisonBoardChartView(chartRange)

    public val bottomContainerView: LayoutView = UiUtil.view

    public val labelBottomTitle: LabelView = UiUtil.labelView

    public val scrollTabView: AutoScrollTabView = AutoScrollTabView()

    public val horizontalCircleImageView: HorizontalCircleImageView = HorizontalCircleImageView()

    /**
     * Read only in viewDidLoad, so a change made after that call does not resize the view.
     */
    public var calculatedHeight: Int = 280

    public fun free() {
        this.stockComparisonBoardChartView.free()
        this.stockTabChartView.free()
    }

    /**
     * The "comparison" and "symbol" identifiers match the popup items created in init. The tab
     * titles are rebuilt before tab 0 is selected so that index 0 refers to the new mode's list.
     * Other identifiers, such as "hide", go to popupItemClickedBlock, and nothing happens if that
     * block is null.
     */
    public fun horizontalCircleImageViewClicked(item: PopupItem) {
        if (item.identifier == "comparison") {
            this.bottomComparisonType = BottomComparisonType.Comparison
            this.updateScrollTabView()
            this.updateChartContainerView()
        } else if (item.identifier == "symbol") {
            this.bottomComparisonType = BottomComparisonType.StockQuote
            this.updateScrollTabView()
            this.updateChartContainerView()
        } else {
            this.popupItemClickedBlock?.invoke(item)
        }
    }

    /**
     * Copies the current comparison and range into the board, then shows it and hides the quote
     * chart; it does not reload, so callers that need fresh data call reloadData afterwards.
     */
    public fun prepareComparisonChart() {
        this.stockComparisonBoardChartView.stockComparison = this.stockComparison
        this.stockComparisonBoardChartView.chartRange = this.chartRange
        this.stockComparisonBoardChartView.stockComparisonTabChartView.isChartVisible = true
        this.stockComparisonBoardChartView.hidden = false
        this.stockTabChartView.hidden = true
    }

    public fun prepareStockTabChartView() {
        this.stockTabChartView.stockQuote = this.stockQuote
        this.stockTabChartView.chartRange = this.chartRange
        this.stockComparisonBoardChartView.hidden = true
        this.stockTabChartView.hidden = false
    }

    /**
     * The index comes from the tab bar and must be a valid position in the list that
     * updateScrollTabView used for the current mode. In comparison mode it indexes
     * stockComparisonList directly.
     */
    public fun scrollTabViewClicked(index: Int) {
        if (this.bottomComparisonType == BottomComparisonType.Comparison) {
            this.stockComparison = this.stockComparisonList[index]
            this.prepareComparisonChart()
            this.stockComparisonBoardChartView.reloadData()
        } else {
            val watchlist: StockWatchlist = StockWatchlist.Companion.getMainStockWatchlist()
            // Fall back to AAPL when the index is past the end of the watchlist
            val symbol: String = if (index < watchlist.symbolList.size) watchlist.symbolList[index] else "AAPL"
            // A new quote object is created on every tab tap rather than reusing stockQuote.
            this.stockQuote = StockQuote.Companion.create(symbol)
            this.prepareStockTabChartView()
            this.stockTabChartView.reloadChart()
        }
    }

    /**
     * Loads the first tab of the current mode. When the mode's list is empty, nothing is selected
     * and the previously shown chart stays as it was.
     */
    public fun updateChartContainerView() {
        if (this.bottomComparisonType == BottomComparisonType.Comparison) {
            if (this.stockComparisonList.isNotEmpty() == true) {
                this.scrollTabViewClicked(0)
            }
        } else {
            val watchlist: StockWatchlist = StockWatchlist.Companion.getMainStockWatchlist()
            if (watchlist.symbolList.isNotEmpty() == true) {
                this.scrollTabViewClicked(0)
            }
        }
    }

    /**
     * Comparison titles may be null because displayTitle feeds a List<String?>. Quote mode uses
     * the watchlist symbols unchanged and shows the watchlist name above the tabs.
     */
    public fun updateScrollTabView() {
        var list: List<String?>
        if (this.bottomComparisonType == BottomComparisonType.Comparison) {
            list = this.stockComparisonList.map { it.displayTitle }.toMutableList()
            this.labelBottomTitle.setText(Language.comparisons)
        } else {
            val watchlist: StockWatchlist = StockWatchlist.Companion.getMainStockWatchlist()
            list = watchlist.symbolList
            this.labelBottomTitle.setText(watchlist.name)
        }
        val px: Int = 8
        this.scrollTabView.setPadding(px, px, px, px)
        // The selection block is set again on every rebuild, and reloadView runs last so the tab
        // bar draws from the list assigned just before.
        this.scrollTabView.tabSelectedBlock = { index, _, _ -> this.scrollTabViewClicked(index) }
        this.scrollTabView.tabTitleList = list
        this.scrollTabView.reloadView()
    }

    final override fun viewDidLoad() {
        ViewLayoutHelper.setHeight(this, this.calculatedHeight.toFloat())
    }

    /**
     * Subviews are added before any fill or vertical layout call refers to them. The panel stacks
     * the title, the chart container and the bottom container. The tabs and the icon popup share
     * the bottom row, which is 32 tall.
     */
    init {
        LayoutUtil.addSubviews(this.chartContainerView, this.stockTabChartView, this.stockComparisonBoardChartView)
        LayoutUtil.addSubviews(this.bottomContainerView, this.labelBottomTitle, this.scrollTabView, this.horizontalCircleImageView)
        LayoutUtil.addSubviews(this, this.labelTitle, this.chartContainerView, this.bottomContainerView)
        ViewListBuilder.configureLabel(this.labelTitle)
        ViewParamUtil.fill(this.labelTitle, 2, 0)
        ViewParamUtil.fill(this.chartContainerView, 1, 0)
        ViewParamUtil.fill(this.chartContainerView, 2, 0)
        ViewParamUtil.fill(this.bottomContainerView, 1, 0)
        ViewParamUtil.fill(this.bottomContainerView, 2, 0)
        VerticalLayoutUtil.layout(0, this.labelTitle, this.chartContainerView, this.bottomContainerView, 0)
        ViewListBuilder.configureLabel(this.labelBottomTitle)
        ViewParamUtil.fill(this.labelBottomTitle, 2, 0)
        VerticalLayoutUtil.layout(0, this.labelBottomTitle)
        ViewParamUtil.fill(this.scrollTabView, 1, 0)
        ConstraintHelper.constrainLeading(this.scrollTabView, this.horizontalCircleImageView, 0)
        ConstraintHelper.constrainTrailing(this.horizontalCircleImageView, this.scrollTabView, 0)
        // Scroll tabs and the circle image view form the bottom row
        val bottomRowViews: Array<View> = arrayOf(this.scrollTabView, this.horizontalCircleImageView)
        ViewListBuilder.configureViews(bottomRowViews)
        VerticalLayoutUtil.layout(0, bottomRowViews, 0)
        ViewParamUtil.fill(this.stockTabChartView, 1, 0)
        ViewParamUtil.fill(this.stockTabChartView, 2, 0)
        VerticalLayoutUtil.layout(0, this.stockTabChartView, 0)
        ViewParamUtil.fill(this.stockComparisonBoardChartView, 1, 0)
        ViewParamUtil.fill(this.stockComparisonBoardChartView, 2, 0)
        VerticalLayoutUtil.layout(0, this.stockComparisonBoardChartView, 0)
        ViewLayoutHelper.setHeight(this.bottomContainerView, 32f)
        ScrollViewHelper.configure(this.scrollTabView)
        this.setAlpha(0.98f)
        this.setBackground(DrawableUtil.topBottomSeparator(Color.lightGray, -1118482))
        ViewLayoutHelper.setHeight(this.labelTitle, 20f)
        this.labelTitle.setBackground(DrawableUtil.bottomSeparator(Color.lightGray))
        this.labelTitle.fontSize = 10.0
        this.labelTitle.textBold = true
        this.labelTitle.setTextColor(Color.darkGray)
        this.labelTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        this.labelTitle.setGravity(Gravity.CENTER_VERTICAL)
        this.labelTitle.setText(Language.stockQuickComparison)
        this.chartContainerView.setBackground(DrawableUtil.bottomSeparator(Color.lightGray))
        ViewLayoutHelper.setHeight(this.labelBottomTitle, 10f)
        this.labelBottomTitle.fontSize = 7.0
        this.labelBottomTitle.setTextColor(Color.darkGray)
        // The identifiers here must match the strings checked in horizontalCircleImageViewClicked;
        // "hide" has no branch there and is forwarded to popupItemClickedBlock.
        val itemList: MutableList<PopupItem> = mutableListOf()
        itemList.add(PopupItem.create("comparison", R.drawable.icon_gray_chart))
        itemList.add(PopupItem.create("symbol", R.drawable.icon_gray_line_chart))
        itemList.add(PopupItem.create("hide", R.drawable.icon_gray_arrow_down))
        ViewLayoutHelper.setWidth(this.horizontalCircleImageView, 130f)
        ViewLayoutHelper.setHeight(this.horizontalCircleImageView, 32f)
        this.horizontalCircleImageView.popupItemList = itemList
        this.horizontalCircleImageView.setBackground(DrawableUtil.leftSeparator(Color.lightGray))
        this.horizontalCircleImageView.popupItemClicked = { item -> this.horizontalCircleImageViewClicked(item) }
        this.bottomContainerView.setBackground(DrawableUtil.bottomSeparator(Color.lightGray))
        // Starts in comparison mode on the first comparison, or on an empty StockComparison if the
        // list has none. The board is prepared but not reloaded here.
        val comparison: StockComparison? = this.stockComparisonList.firstOrNull()
        this.stockComparison = comparison ?: StockComparison()
        this.updateScrollTabView()
        this.prepareComparisonChart()
    }
}
