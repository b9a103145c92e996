/*
 * Provides a symbol lookup screen: a search panel above an autocomplete list, both styled with the
 * modern card colors, plus a shared chevron builder. Typed and submitted query text both go
 * through searchTextChanged, which shows the list and forwards non-empty text or resets the panel
 * on empty text. A quote picked in the list reaches stockQuoteSelected, which calls the optional
 * callback and then pops the screen unless restrainPopViewController is set. recreateBlock
 * rebuilds the screen with the same pop flag and restores the query after the new view loads.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.SearchView
import android.widget.TextView
import unnamed.ViewTextColorUtil
import unnamed.addSubviews
import unnamed.applyHeight
import unnamed.closeable
import unnamed.constrainEdge

const val MODERN_SYMBOL_ROW_HEIGHT = 58

/**
 * Builds a centered right-chevron glyph from the Material icon typeface at 20 dip in the muted
 * color; if the glyph name is not found, the text falls back to stringEmpty.
 */
internal fun modernChevron(): TextView {
    val chevronView = TextView(UiUtil.ctx)
    chevronView.typeface = MaterialIcon.typeface
    chevronView.text = MaterialIcon.glyphNamed("chevron_right_rounded") ?: stringEmpty
    chevronView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f)
    chevronView.gravity = Gravity.CENTER
    // Dropping font padding keeps the glyph centered in its own bounds rather than offset by the
    // font's extra spacing.
    chevronView.setIncludeFontPadding(false)
    chevronView.setTextColor(ModernCard.mutedColor)
    return chevronView
}

class SymbolLookupViewController : AdViewController() {
    val searchBar = SearchPanel()
    val searchTableView = SymbolAutoCompleteView()

    /**
     * When true, picking a quote leaves this screen on the stack instead of popping it.
     */
    var restrainPopViewController = false

    /**
     * Optional receiver for the chosen quote; it runs before any pop.
     */
    var stockQuoteSelected: ((StockQuote) -> Unit)? = null

    /**
     * Uses page color for panel text, a rounded card-colored background behind the search view
     * (radius 20 converted through UiUtil), text and hint colors, and horizontal padding of 6
     * converted the same way, with no vertical padding.
     */
    fun applyModernSearchBar() {
        ViewTextColorUtil.applyColor(ModernCard.pageColor, searchBar)

        searchBar.searchView.background = GradientDrawable().apply {
            cornerRadius = with(UiUtil) { 20.toPixelFloat() }
            setColor(ModernCard.cardColor)
        }
        searchBar.searchField.setTextColor(ModernCard.textColor)
        searchBar.searchField.setHintTextColor(ModernCard.mutedColor)

        val sidePadding = with(UiUtil) { 6.toPixelInt() }
        searchBar.setPadding(sidePadding, 0, sidePadding, 0)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // No rebuild is offered when isCalledBackWithoutBinding reports on stockQuoteSelected; the
        // returned block never sets stockQuoteSelected on the new controller.
        if (isCalledBackWithoutBinding(stockQuoteSelected)) {
            return null
        }
        // Both values are copied into locals, so the returned block reads no state of this
        // controller.
        val searchText = searchBar.searchView.query?.toString() ?: stringEmpty
        val shouldRestrainPop = restrainPopViewController
        // Rebuilds the controller and restores the current query once its view is loaded.
        return {
            val controller = SymbolLookupViewController()
            controller.restrainPopViewController = shouldRestrainPop
            controller.restoredDidLoadBlock = {
                if (searchText.isNotEmpty()) {
                    controller.searchBar.searchView.setQuery(searchText, false)
                }
            }
            controller
        }
    }

    fun resetSearchBar() = searchBar.resetSearchBar()

    /**
     * Non-empty text unhides the list and hands the text to it; empty text, such as after clearing
     * the field, resets the panel instead.
     */
    fun searchTextChanged(text: String) {
        if (text.isNotEmpty()) {
            searchTableView.hidden = false
            searchTableView.symbolChanged(text)
        } else {
            resetSearchBar()
        }
    }

    fun stockQuoteSelected(stockQuote: StockQuote) {
        stockQuoteSelected?.invoke(stockQuote)
        if (!restrainPopViewController) popViewController()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockActionAddStock, Language.stockStockLookup)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        contentView.addSubviews(searchBar, searchTableView)
        // The array lists numbers and the two views in order, search bar first; each view gets
        // constrainEdge with 1 and 2 and offset 0, the search bar also a height of 46, and
        // closeable() is applied to the whole array.
        arrayOf<Any>(
                        0,
                        searchBar.also {
                            applyHeight(46, it)
                            constrainEdge(it, 1, 0)
                            constrainEdge(it, 2, 0)
                        },
                        searchTableView.also {
                            constrainEdge(it, 1, 0)
                            constrainEdge(it, 2, 0)
                        },
                        100
                )
                .closeable()
        // Requesting focus and turning off iconified mode opens the field expanded and ready for
        // input.
        searchBar.searchView.requestFocusFromTouch()
        searchBar.searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Both listeners return false, leaving the SearchView's own default handling
                    // in place.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        searchTextChanged(query)
                        return false
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        searchTextChanged(newText)
                        return false
                    }
                }
        )
        // Closing resets the panel; returning false lets the SearchView still clear and collapse
        // as it normally does.
        searchBar.searchView.setOnCloseListener { resetSearchBar();false }
        searchBar.searchView.setIconified(false)
        ViewTextColorUtil.applyColor(ModernCard.pageColor, contentView)
        applyModernSearchBar()
        searchTableView.applyModernCardStyle()
        // List picks go through stockQuoteSelected, so the callback and the pop rule both apply to
        // them.
        searchTableView.stockQuoteSelectedBlock = { stockQuoteSelected(it) }
    }
}
