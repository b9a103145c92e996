/*
 * Shows a row of LayoutRender previews, each in its own LayoutRenderSelectionView, tiled
 * horizontally. updateView waits until the row has a width, replaces the old views and pads the
 * render list to countPerLine. layoutLayoutRenderSelectionViewList then retries every 100 ms until
 * each view is measured and the counts match. After that it fills each view once its images are
 * cached and sizes it to the page's aspect ratio.
 */
package com.alvelia.stock

import android.graphics.Color
import android.view.View
import unnamed.frameHeight

class LayoutRenderLineView : LayoutView() {
    var layoutRenderClicked: ((layoutRender: LayoutRender) -> Unit)? = null
    var layoutRenderList: MutableList<LayoutRender> = ArrayList()
    var selectedLayoutRender = LayoutRender()
    var countPerLine = 1
    var gap = 10
    
    fun layoutLayoutRenderSelectionViewList()  {
        // wait until every selection view has been measured
        for (view in layoutRenderSelectionViewList) {
            if (view.width == 0) {
                UiUtil.delay(100) { layoutLayoutRenderSelectionViewList() }
                return
            }
        }
        // Renders and views are paired by index, so both lists must have the same length.
        if (layoutRenderList.size != layoutRenderSelectionViewList.size) {
            UiUtil.delay(100) { layoutLayoutRenderSelectionViewList() }
            return
        }
        for (index in layoutRenderList.indices) {
            val layoutRender = layoutRenderList[index] ?: continue
            val layoutRenderSelectionView = layoutRenderSelectionViewList[index]
            
            // Blank renders added as padding in updateView have empty json, so those slots stay
            // hidden gaps.
            if (layoutRender.json.length == 0) {
                layoutRenderSelectionView.hidden = true
                layoutRenderSelectionView.enabled = false
                continue
            }
            else {
                layoutRenderSelectionView.hidden = false
                layoutRenderSelectionView.enabled = true
            }
            
            layoutRender.prepareLocalImages {
                layoutRenderSelectionView.labelTitle.text = layoutRender.title
                layoutRenderSelectionView.labelSubtitle.text = layoutRender.subtitle
                // Only the render equal to selectedLayoutRender gets the icon text; the others get
                // empty text.
                layoutRenderSelectionView.labelIconSelected.text = if (layoutRender == this.selectedLayoutRender) "\ued72" else ""
                layoutRenderSelectionView.layoutRenderView.layoutRender = layoutRender
                layoutRenderSelectionView.layoutRenderView.setBackgroundColor(Color.WHITE)
                layoutRenderSelectionView.setOnClickListener { layoutRenderClicked?.invoke(layoutRender) }
                
                
                val pageSize = layoutRender.pageSize
                // Height keeps the page's aspect ratio over the view width less 6 units converted
                // to pixels. For example, a 595x842 page on a 300 px width gives 842*300/595 ≈
                // 424.5 before toPoint, then 49 is added. A page width of zero gives height 0 and
                // avoids dividing by zero.
                val h = if (pageSize.width > 0) {
                    val width = (layoutRenderSelectionView.width - with(UiUtil) { 6.toPixelInt() }).toDouble()
                    with(UiUtil) { (pageSize.height * width / pageSize.width).toPoint() } + 49
                }
                else {0}
                layoutRenderSelectionView.frameHeight = h
            }

        }
    }
    
    override fun viewDidLoad() {
        UiUtil.adaptiveHeight(this)
    }
    
    var layoutRenderSelectionViewList: MutableList<LayoutRenderSelectionView> = ArrayList()
    fun updateView()  {
        // Without a measured width the tiling cannot place views, so this retries every 100 ms.
        if (width == 0) { UiUtil.delay(100) { updateView() } ; return }
        
        if (layoutRenderSelectionViewList.size > 0) {
            layoutRenderSelectionViewList.forEach { it.removeFromParent() }
            layoutRenderSelectionViewList = ArrayList<LayoutRenderSelectionView>()
        }
        
        // fill the line with empty renders up to countPerLine
        if (layoutRenderList.size < countPerLine) {
            for (i in 0 until countPerLine - layoutRenderList.size) {
                // Padding is added to layoutRenderList itself, so it stays after this call.
                layoutRenderList.add(LayoutRender())
            }
        }

        for (layoutRender in layoutRenderList) {
            val view = LayoutRenderSelectionView()
            layoutRenderSelectionViewList.add(view)
        }
        // gap is passed for both spacing arguments.
        UiUtil.tileHorizontalTopViewList(this.layoutRenderSelectionViewList.upcast<View>(), this, gap, gap)
        layoutLayoutRenderSelectionViewList()
    }
}
