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
        // which has already toggled the switch; a drag's toggle is passed on by passDragToggles.
        switchField.setOnClickListener {
            switchFieldChangedBlock?.invoke(switchField)
        }
        passDragToggles(switchField) { switchFieldChangedBlock?.invoke(switchField) }
    }

    companion object {
        /**
         * A drag toggles the switch without a click: the state at touch down is compared with the
         * state once the gesture has been handled, and a change is passed on to [changed].
         */
        fun passDragToggles(switchField: Switch, changed: () -> Unit) {
            var checkedAtTouchDown = false
            switchField.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> checkedAtTouchDown = switchField.isChecked
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> switchField.post {
                        if (switchField.isChecked != checkedAtTouchDown) {
                            checkedAtTouchDown = switchField.isChecked
                            changed()
                        }
                    }
                }
                false
            }
        }
    }
}
