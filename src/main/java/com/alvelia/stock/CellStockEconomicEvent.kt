/*
 * Wraps one StockEconomicEventRowView in a table cell and fills it with an economic event.
 * showEvent pushes the event, the muted flag and the row height into the row view. It also builds
 * a spoken description for accessibility and invalidates the row so it redraws with the new
 * values.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.constrainToParent
import unnamed.layoutVertically

class CellStockEconomicEvent : BaseTableViewCell() {
    val rowView = StockEconomicEventRowView()

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        actionWidth = 1
        separatorBottom.hidden = true

        addSubviews(contentView, rowView)
        constrainToParent(rowView, 1, 0)
        constrainToParent(rowView, 2, 0)
        layoutVertically(0, rowView, 0)
    }

    fun showEvent(event: StockEconomicEvent?, muted: Boolean, height: Int) {
        // The row view receives a null event as well; only the accessibility description below is
        // skipped in that case.
        rowView.event = event
        rowView.muted = muted
        rowView.rowHeight = height.toFloat()
        event?.let { economicEvent ->
            val displayLabel = StockEconomyUtil.versusText(economicEvent.versus)
            val labelParts = ArrayList<String>()
            // An empty time text is left out, so the description then starts with the event name.
            if (economicEvent.timeText.isNotEmpty()) labelParts.add(economicEvent.timeText)
            labelParts.add(economicEvent.event)
            labelParts.add("${Language.economyCalendarImpact} ${StockEconomyUtil.impactText(economicEvent.impact)}")
            labelParts.add("${Language.economyCalendarActual} ${economicEvent.actualText}${if (displayLabel.isNullOrEmpty()) stringEmpty else ", $displayLabel"}")
            labelParts.add("${Language.economyCalendarForecast} ${economicEvent.estimateText}")
            labelParts.add("${Language.economyCalendarPrevious} ${economicEvent.previousText}")
            // The parts are joined with commas into one spoken string: time, event, impact,
            // actual, forecast and previous.
            contentDescription = labelParts.joinToString(", ")
        }
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // The fields above are set directly on the row view, so invalidate asks Android to redraw
        // it.
        rowView.invalidate()
    }
}
