/*
 * Draws a 300 by 300 donut chart centred in the content view. It is built when the view loads and
 * again on each tap of the toolbar refresh item.
 */
package com.alvelia.stock

import unnamed.addSubview
import unnamed.centerHorizontal
import unnamed.centerVertical
import unnamed.textColor
import unnamed.viewHeight
import unnamed.viewWidth

class TestViewController : BaseViewController() {

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(ToolbarItem(R.drawable.icon_gray_refresh, ::reloadData)))
    }

    fun reloadData() {
        // Each call creates and adds another DonutView; this code removes none of the earlier
        // ones.
        testDonutView()

    }

    fun testDonutView(){
        val donutView=DonutView()
        contentView.addSubview(donutView)
        donutView.viewWidth=300.0f
        donutView.viewHeight=300.0f
        donutView.centerHorizontal()
        donutView.centerVertical()
        donutView.donutDrawingView.colorUp=UiUtil.colorWithAlpha(StockUtil.stockUpColor, 0.6)
        donutView.donutDrawingView.colorDown=UiUtil.colorWithAlpha(StockUtil.stockDownColor, 0.6)
        donutView.labelValue.textColor=StockUtil.stockUpColor
        donutView.labelValue.text="89.99%"
        donutView.labelTitle.text="Trade"
        // Both values are zero, so only the colours, label and title are set to visible figures.
        donutView.donutDrawingView.valueUp=0.0
        donutView.donutDrawingView.valueDown=0.0

    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        reloadData()
    }


}
