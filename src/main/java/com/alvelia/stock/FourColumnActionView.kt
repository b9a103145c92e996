/*
 * Builds a row of four action cells, each a container holding one label, where a tap on a label
 * runs a callback the caller supplies. The init block nests the labels, adds the containers,
 * chains them side by side, sets their sizes, adds dividers, styles the labels and finally
 * attaches the click listeners.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addChildViews
import unnamed.wrapHeight

class FourColumnActionView: LayoutView() {
    val actionContainerView1: LayoutView = UiUtil.view
    val actionContainerView2: LayoutView = UiUtil.view
    val actionContainerView3: LayoutView = UiUtil.view
    val actionContainerView4: LayoutView = UiUtil.view
    val labelAction1: LabelView = UiUtil.labelView
    val labelAction2: LabelView = UiUtil.labelView
    val labelAction3: LabelView = UiUtil.labelView
    val labelAction4: LabelView = UiUtil.labelView

    /**
     * Each block is read only when its label is tapped, so callers may set or replace it at any
     * time after construction; while it is null, the tap does nothing.
     */
    var action1ClickedBlock: (() -> Unit)? = null
    var action2ClickedBlock: (() -> Unit)? = null
    var action3ClickedBlock: (() -> Unit)? = null
    var action4ClickedBlock: (() -> Unit)? = null
    init {
        actionContainerView1.addChildViews(labelAction1)
        actionContainerView2.addChildViews(labelAction2)
        actionContainerView3.addChildViews(labelAction3)
        actionContainerView4.addChildViews(labelAction4)
        this.addChildViews(
            actionContainerView1,
            actionContainerView2,
            actionContainerView3,
            actionContainerView4
        )
        actionContainerView1.layoutId1(ParentLayout.Top)
        // Every neighbouring pair is linked in both directions, the end of the left cell to the
        // start of the right one and back, with zero margin, so the four cells form one horizontal
        // chain with no gaps.
        actionContainerView1.layoutId2(actionContainerView2,margin = 0, container = ParentLayout.End, target = TargetLayout.Start)
        actionContainerView2.layoutId2(actionContainerView1,margin = 0, container = ParentLayout.Start, target = TargetLayout.End)
        actionContainerView2.layoutId2(actionContainerView3,margin = 0, container = ParentLayout.End, target = TargetLayout.Start)
        actionContainerView3.layoutId2(actionContainerView2,margin = 0, container = ParentLayout.Start, target = TargetLayout.End)
        actionContainerView3.layoutId2(actionContainerView4,margin = 0, container = ParentLayout.End, target = TargetLayout.Start)
        actionContainerView4.layoutId2(actionContainerView3,margin = 0, container = ParentLayout.Start, target = TargetLayout.End)
        actionContainerView4.layoutId1(ParentLayout.Bottom)
        actionContainerView1.wrapHeight()
        actionContainerView2.wrapHeight()
        actionContainerView3.wrapHeight()
        actionContainerView4.wrapHeight()
        labelAction1.wrapHeight()
        labelAction1.matchHeight()
        labelAction2.wrapHeight()
        labelAction2.matchHeight()
        labelAction3.wrapHeight()
        labelAction3.matchHeight()
        labelAction4.wrapHeight()
        labelAction4.matchHeight()
        actionContainerView1.layoutParamsWidth = actionContainerView2.layoutParamsWidth
        actionContainerView1.layoutParamsWidth = actionContainerView3.layoutParamsWidth
        actionContainerView1.layoutParamsWidth = actionContainerView4.layoutParamsWidth
        // Separators go on the second to fourth cells only, which gives three dividers between the
        // four cells and none before the first.
        actionContainerView2.addLeftSeparator()
        actionContainerView3.addLeftSeparator()
        actionContainerView4.addLeftSeparator()
        // All four labels get the same font size, padding and text color, so the cells look alike.
        listOf(
            labelAction1,
            labelAction2,
            labelAction3,
            labelAction4,
        ).forEach { label ->
            label.style(fontSize = 12.8, vertical = 4, horizontal = 16)
            label.setTextColor(-11627312)
        }
        labelAction1.setOnClickListener {
            action1ClickedBlock?.invoke()
        }
        labelAction2.setOnClickListener {
            action2ClickedBlock?.invoke()
        }
        labelAction3.setOnClickListener {
            action3ClickedBlock?.invoke()
        }
        labelAction4.setOnClickListener {
            action4ClickedBlock?.invoke()
        }
    }

}
