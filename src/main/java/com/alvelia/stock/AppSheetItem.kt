package com.alvelia.stock

import unnamed.CompletionBlock

/**
 * Shared [AppSheet] item: a cell with a label and an optional leading [MaterialIcon] image
 * tinted white in dark mode, black in light mode, at 60% opacity.
 *
 * Pass 0 as [imageId] to show no image.
 * [handler] is invoked when the cell is tapped.
 */
class AppSheetItem(
    val title: String,
    val imageId: Int,
    val handler: CompletionBlock?,
) {
    /**
     * Optional Material icon *name* drawn in the accent color at the trailing edge — the
     * current picker row's check mark, or a sort sheet's current-field arrow. Names
     * [MaterialIcon] doesn't know show an empty mark.
     */
    var trailingMark: String? = null

    /**
     * These are icon names, not glyphs. cellView resolves them through MaterialIcon.glyphNamed,
     * and pickerMark returns one of them for the selected row.
     */
    companion object {
        /** Trailing mark of the current picker row. */
        const val MARK_CHECK = "check_rounded"

        /** Trailing mark of the sort sheet's current field, ascending. */
        const val MARK_UP = "arrow_upward_rounded"

        /** Trailing mark of the sort sheet's current field, descending. */
        const val MARK_DOWN = "arrow_downward_rounded"
    }
}
