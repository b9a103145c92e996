/*
 * Lays out a horizontal toolbar from ToolbarItem entries, each of which adds a button and an icon
 * label to this view. loadView chains the buttons edge to edge across the parent and gives every
 * button the first button's width. It then places each 20 by 20 icon label: inset 10 from the left
 * for the first item, inset 10 from the right for the last, and centered by constraint edits for
 * the rest. The background colour is picked once from dark mode, at construction.
 */
package com.alvelia.stock

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ConstraintEditor
import unnamed.ParentCenter
import unnamed.ParentConstraint
import unnamed.ParentFill
import unnamed.SiblingConstraint
import unnamed.SubviewUtil
import unnamed.ViewSize

class BottomToolbar() : LayoutView() {
    fun clearSubviews() {
        removeAllViews()
    }

    fun loadView(items: List<ToolbarItem>) {
        // An empty list returns before anything is added; a single item is both first and last and
        // takes the first-item branch below.
        val firstItem = items.firstOrNull() ?: return
        val lastItem = items.lastOrNull() ?: return

        val views = ArrayList<View>()
        for (item in items) {
            views.add(item.iconLabel)
            views.add(item.button)
        }
        SubviewUtil.addSubviews(this, *views.toTypedArray())

        // The first button is pinned to the parent's left and the last to its right, and
        // neighbours are linked both ways, so the buttons form one horizontal chain.
        ParentConstraint.alignLeft(0, firstItem.button)
        if (items.size > 1) {
            var previousButton: Button = firstItem.button
            for (index in 1 until items.size) {
                val item = items[index]
                SiblingConstraint.leftToRight(item.button, previousButton, 0)
                SiblingConstraint.rightToLeft(previousButton, item.button, 0)
                previousButton = item.button
            }
        }
        ParentConstraint.alignRight(0, lastItem.button)

        for (item in items) {
            ParentFill.fillHeight(item.button)
            // Every button copies the first button's width layout parameter, so all chained
            // buttons share one width rule.
            item.button.layoutParams.width = firstItem.button.layoutParams.width
            ViewSize.setFixedWidth(20, item.iconLabel)
            ViewSize.setFixedHeight(20, item.iconLabel)
            ParentCenter.centerVertically(item.iconLabel)

            if (item === firstItem) {
                ParentConstraint.alignLeft(10, item.iconLabel)
            } else if (item === lastItem) {
                ParentConstraint.alignRight(10, item.iconLabel)
            } else {
                // center the icon label over its button, or in the parent when the button has no id
                val iconLabel: View = item.iconLabel
                val button: View = item.button
                // If the parent is not a ConstraintLayout, a middle icon label gets no horizontal
                // placement at all.
                val layout = iconLabel.parent as? ConstraintLayout
                if (layout != null) {
                    // The edits are made on a copy taken from the layout and then applied back to
                    // it.
                    val constraints = ConstraintEditor()
                    constraints.cloneFrom(layout)
                    val iconLabelId = iconLabel.id
                    val buttonId = button.id
                    if (buttonId == 0) {
                        constraints.centerBetween(iconLabelId, 0, 1, 0, 2)
                    } else {
                        constraints.centerBetween(iconLabelId, buttonId, 2, buttonId, 1)
                    }
                    constraints.applyTo(layout)
                }
            }
        }
    }

    init {
        // Chosen once at construction, so a later change in dark mode does not recolour the
        // toolbar.
        setBackgroundColor(if (Color.isDarkMode) Color.lightGray else 0xFFEEEEEE.toInt())
    }
}
