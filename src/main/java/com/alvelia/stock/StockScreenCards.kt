/*
 * Groups consecutive table sections into visual cards. A section passed to markStart begins a
 * card, and each following section joins it until the next start section or a table footer
 * section. bindCell asks position for a row's index within its card and passes it to
 * ModernCard.applyPosition. bindHeader gives start sections a header sized to their title and
 * collapses every other header to zero height. The start list matches sections by reference, so
 * clear and markStart must run again whenever the section objects are rebuilt, before binding.
 */
package com.alvelia.stock

import android.view.View

class StockScreenCards {

    private val startList = ArrayList<TableSection>()

    private fun isStart(section: TableSection): Boolean {
        if (startList.isEmpty()) {
            return false
        }
        // Reference equality: a distinct section with equal contents is not a start.
        startList.forEach { if (it === section) { return true } }
        return false
    }

    fun bindCell(viewHolder: ItemViewHolder, sectionList: List<TableSection>, section: TableSection, row: Int) {
        // Footer sections get no card position styling.
        if (section.isTableFooterSection) {
            return
        }
        val pair = position(sectionList, section, row)
        ModernCard.applyPosition(
            view = viewHolder.itemView,
            row = pair.first,
            rowCount = pair.second,
            hasTitle = section.title.isNotEmpty(),
        )
    }

    fun bindHeader(viewHolder: HeaderViewHolder, section: TableSection) {
        if (isStart(section)) {
            // Headers that are not a ModernCardHeader, or have no layout params yet, are left
            // untouched.
            val startHeader = viewHolder.view as? ModernCardHeader ?: return
            val startParams = startHeader.layoutParams ?: return
            val height = with(UiUtil) { ModernCard.headerHeight(section.title).toPixelInt() }
            // Layout params are reassigned only when the height changes, because setting them
            // requests a new layout on every bind.
            if (startParams.height != height) {
                startParams.height = height
                startHeader.layoutParams = startParams
            }
            return
        }
        val header = viewHolder.view as? ModernCardHeader ?: return
        // A non-start section shows no header at all, so its rows continue the previous card
        // without a gap.
        header.label.visibility = View.GONE
        val params = header.layoutParams ?: return
        if (params.height != 0) {
            params.height = 0
            header.layoutParams = params
        }
    }

    fun clear() {
        startList.clear()
    }

    fun markStart(section: TableSection) {
        startList.add(section)
    }

    // Returns the row's index within its card and the card's total row count.
    fun position(sectionList: List<TableSection>, section: TableSection, row: Int): Pair<Int, Int> {
        val sectionIndex = sectionList.indexOfFirst { it === section }
        // A section missing from the list is treated as its own card.
        if (sectionIndex < 0) {
            return Pair(row, section.list.size)
        }

        var startSectionIndex = sectionIndex
        // Walks back to the nearest start section. Index 0 ends the walk even if it is not marked,
        // so leading sections form one card.
        while (startSectionIndex > 0 && !isStart(sectionList[startSectionIndex])) {
            startSectionIndex -= 1
        }

        var endSectionIndexExclusive = sectionIndex + 1
        // The card extends forward up to, but not including, the next start section or footer.
        while (endSectionIndexExclusive < sectionList.size &&
                !isStart(sectionList[endSectionIndexExclusive]) &&
                !sectionList[endSectionIndexExclusive].isTableFooterSection
        ) {
            endSectionIndexExclusive += 1
        }

        var cardRow = 0
        // Example: A (start, 3 rows), B (2 rows), C (start, 4 rows). Row 1 of B gives start 0 and
        // end 2, cardRow 3 + 1 = 4 and total 3 + 2 = 5.
        for (cardSectionIndex in startSectionIndex until sectionIndex) {
            cardRow += sectionList[cardSectionIndex].list.size
        }
        cardRow += row

        var totalRowCount = 0
        for (cardSectionIndex in startSectionIndex until endSectionIndexExclusive) {
            totalRowCount += sectionList[cardSectionIndex].list.size
        }
        return Pair(cardRow, totalRowCount)
    }
}
