package com.alvelia.stock

import android.widget.SearchView
import unnamed.addSubviews
import unnamed.layoutEdge
import unnamed.layoutTop
import unnamed.layoutVertical

/*** FilterTableViewController - A TableViewController supports filtering.
 */
open class FilterTableViewController : TableViewController() {

    val searchBar = SearchPanel();
    var searchTableView = TableView();

    open fun createSearchTableView() {

    }
    open fun filterTextChanged(text: String) {

    }
    fun prepareSearch() {

        //+ 1. Add search bar and search table view to content view
        addSubviews(contentView, searchBar, searchTableView);

        //+ 2. Configure subviews
        layoutTop(topMargin, searchBar);
        layoutEdge(searchBar, 1, 0);
        layoutEdge(searchBar, 2, 0);
        layoutEdge(searchTableView, 1, 0);
        layoutEdge(searchTableView, 2, 0);
        // Puts the search table directly below the search bar with no gap.
        layoutVertical(0, searchBar, searchTableView, 100);

        //+ 3. Register search view text change listener
        searchBar.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener{

            override fun onQueryTextChange(text: String): Boolean {
                searchTextChanged(text);
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting filters the same way as typing, so the current text is simply re-run.
                searchTextChanged(query);
                return false;
            }
        });

        //+ 4. Register search view closed listener
        searchBar.searchView.setOnCloseListener {
            resetSearchBar();
            // Returning false lets the SearchView still clear and collapse itself as usual.
            false
        }

        //+ 5. Initially hide the search table view
        searchTableView.hidden = true;
    }

    fun resetSearchBar() {

        //+ 1. Reset search bar
        searchBar.resetSearchBar();

        //+ 2. Hide search table view
        if (!searchTableView.hidden) {
            searchTableView.hidden = true;
        }
    }
    /**
     * Empty text resets instead of filtering, so filterTextChanged never gets an empty string from
     * here.
     */
    fun searchTextChanged(text: String) {

        //+ 1. Check search text length
        if (text.length > 0) {

            //+ 2. Show search table view
            searchTableView.hidden = false;

            // Filter content with search text.
            filterTextChanged(text);
        }
        else {

            //+ 3. Reset search bar
            resetSearchBar();
        }
    }

    override fun viewDidCreate() {
        // Set before super.viewDidCreate so the base setup already uses the 38 top margin that the
        // search bar sits in.
        topMargin = 38;
        super.viewDidCreate();
    }
    override fun viewDidLoad() {
        // createSearchTableView runs before prepareSearch, so a table a subclass assigns to
        // searchTableView there is the one that gets added and laid out.
        super.viewDidLoad();

        //+ 1. Create search table view
        createSearchTableView();

        //+ 2. Prepare search table view
        prepareSearch();
    }
}
