/*
 * Rebuilds a vertical list of event rows for one item index across every series in chartDataList.
 * Each call clears its children, recentres the frame on viewCenter using viewFrame's size and y,
 * then adds one FloatingEventItemView per event, stacked with 3-unit gaps. The view stays hidden
 * when no series has an event at that index.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import unnamed.addSubviews
import unnamed.setHeight

@SuppressLint("ViewConstructor")
class FloatingEventView: LayoutView() {
    var lineHeight: Double = 0.0
    var chartDataList: List<ChartData> = ArrayList()
    var viewFrame = CGRectZero
    var viewCenter = CGPointZero

    fun updateViewForIndex(index: Int) {
        removeSubviews()
        hidden = true

        // With viewCenter.x 200 and width 120, x becomes 140.
        frame = CGRectMake(viewCenter.x - viewFrame.size.width / 2.0, viewFrame.origin.y, viewFrame.size.width, viewFrame.size.height)
        var lastEventLabelViewFrame: CGRect? = null

        for (data in chartDataList) {
            // Series shorter than index add no rows.
            if (index < data.chartItemList.size) {
                val item = data.chartItemList[index]
                for (eventString in item.eventList) {
                    val eventLabel = FloatingEventItemView()
                    addSubviews(eventLabel)

                    // With lineHeight 16, rows fall at y 0, 19 and 38.
                    val y = if (lastEventLabelViewFrame != null) lastEventLabelViewFrame.origin.y + lastEventLabelViewFrame.size.height + 3.0 else 0.0
                    val eventLabelViewFrame = CGRectMake(3.0,
                        y,
                        frame.size.width - 3.0,
                        lineHeight)


                    eventLabel.frame = eventLabelViewFrame

                    eventLabel.updateView(image = eventString.image, text = eventString.text)

                    lastEventLabelViewFrame = eventLabelViewFrame

                    hidden = false
                }
            }
        }
        // Three such rows give a height of 54; with no rows, the height set from viewFrame
        // remains.
        if (lastEventLabelViewFrame != null) setHeight((lastEventLabelViewFrame.origin.y + lastEventLabelViewFrame.size.height).toFloat())
    }
}
