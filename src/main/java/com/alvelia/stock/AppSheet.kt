/*
 * Builds and shows a Material bottom sheet of tappable action cells, grouped into rounded cards
 * laid out as a two-column grid or a single-column list. Callers set sheetTitle, listStyle and
 * sections, then call show, which creates a fresh dialog and view tree from those fields and
 * installs a dismiss listener. A cell tap stores that item's handler in pendingHandler, sets
 * selected and dismisses the dialog. The dismiss listener then runs either that handler or
 * dismissedWithoutSelection, so action code runs after the sheet has closed. Companion helpers
 * build picker marks, grouped sections and grid rows for callers and for gridCard.
 */
package com.alvelia.stock

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.CompletionBlock

/** Action menu sheet (grid or list card layout) shown in a [BottomSheetDialog] with a drag handle. */
class AppSheet(private val context: Context) {

    var sheetTitle: String? = null
    /**
     * When true, each section becomes a vertical list card in the given order; when false, it
     * becomes a two-column grid card and the sections are reversed.
     */
    var listStyle: Boolean = false
    /**
     * Read only inside show, so changes made while a sheet is on screen take effect on the next
     * show.
     */
    var sections: List<AppSheetSection> = ArrayList()
    /** Invoked when the sheet is dismissed without a cell selection. */
    var dismissedWithoutSelection: CompletionBlock? = null

    /**
     * Set by show and cleared by the dismiss listener, so isShowing, dismiss and cancel act only
     * on the sheet currently open.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Written by a cell tap and consumed once by the dismiss listener.
     */
    private var pendingHandler: CompletionBlock? = null
    private var selected = false

    /**
     * Clears the tap state and the no-selection callback before dismissing, so the dismiss
     * listener finds nothing to run. dismissedWithoutSelection stays null afterward until the
     * caller sets it again.
     */
    fun cancel() {
        selected = false
        pendingHandler = null
        dismissedWithoutSelection = null
        dialog?.dismiss()
    }

    /**
     * Leaves selected untouched, so the listener runs dismissedWithoutSelection unless a cell was
     * tapped first.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun show() {
        val dlg = BottomSheetDialog(context)
        dialog = dlg
        // Reset on every show so a tap from an earlier showing cannot count as a selection here.
        selected = false
        // Read once per show; every color in this sheet derives from this value.
        val dark = Color.isDarkMode

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The bottom padding is only initial: the insets listener below replaces it with 16dp
            // plus the navigation-bar inset.
            setPadding(dp(16), 0, dp(16), dp(16))
        }

        /** Drag handle. */
        content.addView(
            View(context).apply {
                setBackground(rounded(if (dark) 0x66EBEBF5 else 0x4D3C3C43, dp(3).toFloat()))
            },
            LinearLayout.LayoutParams(dp(36), dp(5)).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = dp(6)
                // The gap is smaller when a title follows because the title adds its own 6dp top
                // margin, giving 4 + 6 = 10dp instead of 12dp.
                bottomMargin = dp(if (sheetTitle.isNullOrEmpty()) 12 else 4)
            },
        )

        sheetTitle?.takeIf { it.isNotEmpty() }?.let { title ->
            content.addView(
                TextView(context).apply {
                    text = title
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(secondaryTextColor(dark))
                    gravity = Gravity.CENTER
                    maxLines = 1
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply { topMargin = dp(6); bottomMargin = dp(12) },
            )
        }

        /** Grid sections are laid out in reverse order; empty sections are skipped but still counted. */
        (if (listStyle) sections else sections.reversed()).forEachIndexed { index, section ->
            if (section.items.isNotEmpty()) {
                // The same items render as either a list card or a grid card; both use the same
                // cell view and tap handling.
                val sectionView =
                    if (listStyle) listCard(section.items, dark) else gridCard(section.items, dark)
                content.addView(
                    sectionView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).apply { if (index > 0) topMargin = dp(12) },
                )
            }
        }

        /** Content inside a ScrollView so it scrolls rather than clip when content exceeds max height. */
        val scrollView = ScrollView(context).apply {
            // Stretches the content to at least the scroll view's height when it is shorter.
            isFillViewport = true
            addView(content)
        }

        /** Bottom padding accounts for navigation bar / gesture insets (edge-to-edge). */
        ViewCompat.setOnApplyWindowInsetsListener(content) { v, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Example: dp(16) = 42 px and a 48 px navigation-bar inset give 90 px of bottom
            // padding. The insets are returned unconsumed.
            v.setPadding(dp(16), 0, dp(16), dp(16) + bottomInset)
            insets
        }

        dlg.setContentView(scrollView)

        /** Round the sheet's top corners on the Material sheet container and paint the sheet background color. */
        dlg.setOnShowListener {
            // Looked up only once the sheet is shown; if the container is missing, the default
            // sheet styling stays.
            val sheet = dlg.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet,
            ) ?: return@setOnShowListener
            val top = dp(28).toFloat()
            sheet.background = GradientDrawable().apply {
                // Radii come in x/y pairs per corner in the order top-left, top-right,
                // bottom-right, bottom-left, so only the two top corners are rounded.
                cornerRadii = floatArrayOf(top, top, top, top, 0f, 0f, 0f, 0f)
                setColor(sheetBackgroundColor(dark))
            }
            // Without this, the container's background tint would recolor the drawable just set.
            sheet.backgroundTintList = null
        }
        // Caps the sheet height at 85% of the screen; for example, a 2400 px display allows 2040
        // px, and the ScrollView scrolls any content beyond that.
        dlg.behavior.maxHeight = (context.resources.displayMetrics.heightPixels * 0.85).toInt()
        // Skipping the collapsed state makes a downward drag hide the sheet instead of leaving it
        // half-open.
        dlg.behavior.skipCollapsed = true
        dlg.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        dlg.setOnDismissListener {
            dialog = null
            // The handler is copied and cleared before it runs, so each tap's handler runs once,
            // and a show called from inside it starts with nothing pending.
            val handler = pendingHandler
            pendingHandler = null
            if (selected) {
                handler?.invoke()
            } else {
                dismissedWithoutSelection?.invoke()
            }
        }

        /** Transparent window so content card rounded corners show through. */
        dlg.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dlg.show()
    }

    // Cards.

    private fun gridCard(items: List<AppSheetItem>, dark: Boolean): View {
        val card = cardView(dark)
        // Rows come from gridRowsTopDown. For items A, B, C the chunks [[A,B],[C]] are reversed,
        // so C fills the first row alone and A|B form the second row.
        gridRowsTopDown(items).forEachIndexed { rowIndex, row ->
            if (rowIndex > 0) card.addView(horizontalRule(dark))
            val rowView = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            row.forEachIndexed { columnIndex, item ->
                if (columnIndex > 0) {
                    // A vertical hairline is placed between the two cells of a row, but not before
                    // the first.
                    rowView.addView(
                        View(context).apply { setBackgroundColor(ruleColor(dark)) },
                        LinearLayout.LayoutParams(hairline(), LinearLayout.LayoutParams.MATCH_PARENT),
                    )
                }
                // Zero width with weight 1 splits the row equally between two cells, and lets a
                // lone cell fill the full width.
                rowView.addView(
                    cellView(item, dark),
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f),
                )
            }
            card.addView(
                rowView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ),
            )
        }
        return card
    }

    private fun listCard(items: List<AppSheetItem>, dark: Boolean): View {
        val card = cardView(dark)
        items.forEachIndexed { index, item ->
            if (index > 0) card.addView(horizontalRule(dark))
            card.addView(
                cellView(item, dark),
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ),
            )
        }
        return card
    }

    private fun cardView(dark: Boolean): LinearLayout =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = rounded(cardColor(dark), dp(16).toFloat())
            // Clips cell ripples and backgrounds to the card's rounded corners.
            clipToOutline = true
        }

    // Cells.

    private fun cellView(item: AppSheetItem, dark: Boolean): View {
        val cell = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            minimumHeight = dp(50)
            setPadding(dp(16), dp(8), dp(16), dp(8))
            isClickable = true
            isFocusable = true

            /** Pressed-state ripple. */
            foreground = RippleDrawable(
                ColorStateList.valueOf(if (dark) 0x33FFFFFF else 0x1F000000),
                null,
                ColorDrawable(android.graphics.Color.WHITE),
            )

            // The title is the cell's spoken label, and the icon and mark opt out of
            // accessibility, so the label is read once.
            contentDescription = item.title
        }

        val baseColor = if (dark) android.graphics.Color.WHITE else android.graphics.Color.BLACK

        // An imageId of 0 means the cell has no leading icon.
        if (item.imageId != 0) {
            cell.addView(
                UiUtil.iconLabelView.apply {
                    updateByImageId(item.imageId)
                    setTextColor(Color.colorWithAlpha(baseColor, 0.6))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    gravity = Gravity.CENTER
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                },
                LinearLayout.LayoutParams(dp(24), dp(22)).apply { marginEnd = dp(12) },
            )
        }

        cell.addView(
            TextView(context).apply {
                text = item.title
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(baseColor)
                maxLines = 2
                // A bold title signals the row that carries a trailing mark, such as the current
                // picker choice.
                if (item.trailingMark != null) typeface = Typeface.DEFAULT_BOLD
            },
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f),
        )

        item.trailingMark?.let { mark ->
            cell.addView(
                TextView(context).apply {
                    text = MaterialIcon.glyphNamed(mark) ?: stringEmpty
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    typeface = MaterialIcon.typeface
                    includeFontPadding = false
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    setTextColor(StockModernControls.accentColor)
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply { marginStart = dp(8) },
            )
        }

        cell.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            // Each tap overwrites pendingHandler, so only the most recently tapped item's handler
            // can be pending when the dialog dismisses.
            selected = true
            pendingHandler = item.handler
            dialog?.dismiss()
        }

        return cell
    }

    // Styling.

    private fun horizontalRule(dark: Boolean): View =
        View(context).apply {
            setBackgroundColor(ruleColor(dark))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                hairline(),
            )
        }

    /**
     * Half a dp truncated, with a minimum of 1 px: density 3.0 gives 1.5, truncated to 1 px, and
     * density 1.0 gives 0, raised to 1 px.
     */
    private fun hairline(): Int =
        (0.5f * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)

    private fun rounded(color: Int, radius: Float): GradientDrawable =
        GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }

    /**
     * Converts through UiUtil's toPixelInt extension; every size in this class passes through
     * here.
     */
    private fun dp(value: Int): Int = with(UiUtil) { value.toPixelInt() }

    private fun cardColor(dark: Boolean): Int = if (dark) 0xFF2C2C2E.toInt() else android.graphics.Color.WHITE
    private fun ruleColor(dark: Boolean): Int = if (dark) 0x4DC6C6C8 else 0xFFC6C6C8.toInt()
    private fun sheetBackgroundColor(dark: Boolean): Int = if (dark) 0xFF1C1C1E.toInt() else 0xFFF2F2F7.toInt()
    private fun secondaryTextColor(dark: Boolean): Int = if (dark) 0x99EBEBF5.toInt() else 0x993C3C43.toInt()

    companion object {

        /**
         * Trailing mark for a picker row: null unless [index] is the selected row; the sort
         * arrow when [sortAscending] is set (row 0 only when [hideNoSort]), else the check mark.
         */
        fun pickerMark(index: Int, selectedIndex: Int, sortAscending: Boolean?, hideNoSort: Boolean): String? {
            // Examples: index 2 with selectedIndex 2, sortAscending false and hideNoSort false
            // returns MARK_DOWN. Index 0 with selectedIndex 0, sortAscending true and hideNoSort
            // false returns MARK_CHECK.
            if (index != selectedIndex) return null
            if (sortAscending == null || (index == 0 && !hideNoSort)) return AppSheetItem.MARK_CHECK
            return if (sortAscending) AppSheetItem.MARK_UP else AppSheetItem.MARK_DOWN
        }

        /**
         * Split an action list into ordered sections by its `group` field. Actions are sorted
         * by group; each group change starts a new section, consecutive equal groups share one.
         */
        fun groupedSections(actions: List<ActionItem>, itemFor: (ActionItem) -> AppSheetItem): List<AppSheetSection> {
            val sections = mutableListOf<AppSheetSection>()
            var current = mutableListOf<AppSheetItem>()
            var currentGroup: Int? = null
            // sortedBy is stable, so actions keep their input order within a group. For example,
            // groups [2,1,2] sort to [1,2,2] and yield the sections [[1],[2,2]].
            for (action in actions.sortedBy { it.group }) {
                val group = currentGroup
                // The first action has no previous group, so no section is closed before it.
                if (group != null && action.group != group) {
                    if (current.isNotEmpty()) {
                        sections += AppSheetSection(current)
                        current = mutableListOf()
                    }
                }
                currentGroup = action.group
                current += itemFor(action)
            }
            // Closes the last open section; an empty action list yields an empty section list.
            if (current.isNotEmpty()) sections += AppSheetSection(current)
            return sections
        }

        /** Grid rows of two items each, last row first. */
        fun <T> gridRowsTopDown(items: List<T>): List<List<T>> =
            items.chunked(2).reversed()
    }
}
