/*
 * Builds a search bar from a platform SearchView placed inside a content view, with a light-mode
 * background and a stroked, rounded drawable. Several of the SearchView's internal child views are
 * found by resource name and restyled. The text field and clear button found during init are kept
 * so that resetSearchBar can empty the query, hide the clear button and drop focus.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import unnamed.addSubview
import unnamed.applyLayout
import unnamed.constrainEdge

class SearchPanel : LayoutView() {
    val contentView: LayoutView = UiUtil.view
    val searchView = SearchView(UiUtil.ctx)
    var searchField: TextView
    var clearButton: ImageView

    init {
        contentView.addSubview(searchView)
        addSubview(contentView)
        contentView.constrainEdge(1, 6)
        contentView.constrainEdge(2, 6)
        applyLayout(5, contentView, 1)
        searchView.constrainEdge(1, 0)
        searchView.constrainEdge(2, 0)
        applyLayout(0, searchView, 0)
        // In dark mode the panel background and the drawable fill are left unset, while the
        // light-gray stroke is applied in both modes.
        if (!Color.isDarkMode) setBackgroundColor(Color.background)
        GradientDrawable().apply {
            cornerRadius = with(UiUtil) { 5.toPixelFloat() }
            if (!Color.isDarkMode) setColor(Color.search)
            setStroke(1, Color.lightGray)
            searchView.background = this
        }
        // Internal child views of the platform SearchView, looked up by resource name
        searchField = searchView.findViewById(
                context.resources.getIdentifier("android:id/search_src_text", null, null))
        clearButton = searchView.findViewById(
                context.resources.getIdentifier("android:id/search_close_btn", null, null))
        val searchPlate = searchView.findViewById<View>(
                context.resources.getIdentifier("android:id/search_plate", null, null))
        searchPlate.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        val searchEditFrame = searchView.findViewById<View>(
                context.resources.getIdentifier("android:id/search_edit_frame", null, null))
        searchEditFrame.translationY = -2f
        val searchMagdIcon = searchView.findViewById<ImageView>(
                context.resources.getIdentifier("android:id/search_mag_icon", null, null))
        searchMagdIcon.translationY = 3f
        searchView.isClickable = true
        // Tapping anywhere on the view expands it, because setting isIconified to false opens the
        // query field.
        searchView.setOnClickListener { searchView.isIconified = false }
    }

    fun resetSearchBar() {
        // setQuery changes the field text, which fires the query-text listener, so checking for
        // text first stops a listener that calls back here from running again.
        if (searchField.text.isNotEmpty()) {
            searchView.setQuery(stringEmpty, false)
        }
        if (!clearButton.hidden) {
            clearButton.hidden = true
        }
        if (searchField.isFocused) {
            // Posting delays clearFocus until the current event handling has returned.
            searchView.post { searchView.clearFocus() }
        }
    }
}
