/*
 * Builds a screen that shows a fixed, in-memory list of titles in a vertically scrolling list.
 * viewDidLoad fills the dataset, creates a RecyclerView with a linear layout manager and a
 * RecyclerViewAdapter over that dataset, and adds it to contentView so it fills the parent.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TestRecyclerViewController: com.alvelia.stock.AdViewController() {
    override fun viewDidLoad() {
        // Holds 34 entries whose last 15 share one title, so the list is long enough to scroll and
        // contains duplicate rows.
        val dataset = ArrayList<com.alvelia.stock.SeriesModel>()
        dataset.add(com.alvelia.stock.SeriesModel("Rick and Morty"))
        dataset.add(com.alvelia.stock.SeriesModel("IT Crowd"))
        dataset.add(com.alvelia.stock.SeriesModel("Game of Thrones"))
        dataset.add(com.alvelia.stock.SeriesModel("Silicon Valley"))
        dataset.add(com.alvelia.stock.SeriesModel("Person of Interest"))
        dataset.add(com.alvelia.stock.SeriesModel("Friends"))
        dataset.add(com.alvelia.stock.SeriesModel("The Big Bang Theory"))
        dataset.add(com.alvelia.stock.SeriesModel("The Band of Brothers"))
        dataset.add(com.alvelia.stock.SeriesModel("Breaking Bad"))
        dataset.add(com.alvelia.stock.SeriesModel("Rome"))
        dataset.add(com.alvelia.stock.SeriesModel("How I Met Your Mother"))
        dataset.add(com.alvelia.stock.SeriesModel("House of Cards"))
        dataset.add(com.alvelia.stock.SeriesModel("Sherlock"))
        dataset.add(com.alvelia.stock.SeriesModel("Prison Break"))
        dataset.add(com.alvelia.stock.SeriesModel("The Vinci's Demon"))
        dataset.add(com.alvelia.stock.SeriesModel("The Simposons"))
        dataset.add(com.alvelia.stock.SeriesModel("Attack on titans"))
        dataset.add(com.alvelia.stock.SeriesModel("MR. Robot"))
        dataset.add(com.alvelia.stock.SeriesModel("Cosmos"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        dataset.add(com.alvelia.stock.SeriesModel("Westworld"))
        val recyclerView = RecyclerView(UiUtil.ctx, null)
        // A generated id gives the view an identity, since it is created in code instead of being
        // inflated from XML.
        recyclerView.id = View.generateViewId()
        // LinearLayoutManager with only a context lays rows out vertically in list order.
        recyclerView.layoutManager = LinearLayoutManager(ctx)
        recyclerView.adapter = com.alvelia.stock.RecyclerViewAdapter(dataset)
        // MATCH_PARENT in both directions lets the list take the whole content area.
        contentView.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
