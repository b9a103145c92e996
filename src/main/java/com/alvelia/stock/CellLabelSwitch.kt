package com.alvelia.stock

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Switch
import unnamed.LayoutUtil
import unnamed.chainViews
import unnamed.layoutVertically
import unnamed.pinToParentEdge
import unnamed.setFixedWidth

/**
 * Row with a label and a 56-wide switch at the trailing edge. User toggles (tap or drag) are passed on
 * through switchFieldChangedBlock with the switch itself, so read isChecked for the new state.
 */
open class CellLabelSwitch : BaseTableViewCell {
    val label = UiUtil.labelView
    val switchField = UiUtil.switch

    var switchFieldChangedBlock: ((Switch) -> Unit)? = null

    private var checkedAtTouchDown = false

    constructor() {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        LayoutUtil.addSubviews(contentView, label, switchField)
        pinToParentEdge(label, 1, 0)
        val views = chainViews(label, switchField)
        views.lastOrNull()?.let { pinToParentEdge(it, 2, 0) }
        layoutVertically(3, views, 3)

        label.fontSize = 17.0
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
        switchField.setFixedWidth(56f)
        // A click listener does not fire on a programmatic isChecked, only on the user's tap,
        // which has already toggled the switch. A drag toggles without a click, so it is caught
        // by comparing the state at touch down with the state once the gesture has been handled.
        switchField.setOnClickListener {
            switchFieldChangedBlock?.invoke(switchField)
        }
        switchField.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> checkedAtTouchDown = switchField.isChecked
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> switchField.post {
                    if (switchField.isChecked != checkedAtTouchDown) {
                        checkedAtTouchDown = switchField.isChecked
                        switchFieldChangedBlock?.invoke(switchField)
                    }
                }
            }
            false
        }
    }
}
