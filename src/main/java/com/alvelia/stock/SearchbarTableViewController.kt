/*
 * Puts a search bar above a table's recycler view and wires it up once, in viewDidLoad through
 * prepareSearch. Each query change or submit is stored in filterText and then passed to the
 * overridable searchTextChanged hook. The bar starts hidden until toggleShowSearchBar flips
 * searchBarHidden and updateSearchBar moves the recycler view's top.
 */
package com.alvelia.stock

import android.widget.SearchView
import unnamed.addSubview
import unnamed.applyLayout
import unnamed.constrainEdge
import unnamed.constrainHeight
import unnamed.constrainTop

open class SearchbarTableViewController : TableViewController() {
    val searchBar = SearchPanel()
    var searchBarHidden = true
    var filterText = stringEmpty

    fun resetSearchBar() {
        searchBar.resetSearchBar()
    }

    fun prepareSearch() {
        contentView.addSubview(searchBar)
        // This height of 38 must match the top offset that updateSearchBar gives the recycler view
        // when the bar is shown.
        constrainHeight(38, searchBar)
        searchBar.constrainEdge(1, 0)
        searchBar.constrainEdge(2, 0)
        applyLayout(0, searchBar)
        searchBar.searchView.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String): Boolean {
                searchTextChanged(query)
                // Returning false keeps the SearchView's own default handling.
                return false
            }
            override fun onQueryTextSubmit(query: String): Boolean {
                searchTextChanged(query)
                return false
            }
        })
        searchBar.searchView.setOnCloseListener {
            resetSearchBar()
            return@setOnCloseListener false
        }
        updateSearchBar()
    }

    open fun searchTextChanged() {
    }

    fun searchTextChanged(query: String) {
        // filterText is set before the hook runs so overrides read the new query, and an empty
        // query also resets the bar.
        filterText = query
        searchTextChanged()
        if (query.isEmpty()) {
            resetSearchBar()
        }
    }

    fun toggleShowSearchBar() {
        searchBarHidden = !searchBarHidden
        updateSearchBar()
    }

    fun updateSearchBar() {
        if (searchBarHidden) {
            constrainTop(0, recyclerView)
            searchBar.hidden = true
        } else {
            constrainTop(38, recyclerView)
            searchBar.hidden = false
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        prepareSearch()
    }
}
