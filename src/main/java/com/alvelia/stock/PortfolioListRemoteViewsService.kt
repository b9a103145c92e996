/*
 * Feeds rows to a home-screen widget list that shows every portfolio with its market value and
 * today's gain. onDataSetChanged posts the quote loading and portfolio calculation to the main
 * thread and blocks the calling thread on a latch for up to 20 seconds. If the result arrives in
 * time it replaces the cached list, otherwise the previous list is kept. getViewAt turns one
 * cached portfolio into a row with unsigned numbers, an up or down arrow drawable and a fill-in
 * intent that names the portfolio.
 */
package com.alvelia.stock

import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class PortfolioListRemoteViewsService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return object : RemoteViewsService.RemoteViewsFactory {

            /**
             * Starts empty, so getCount returns 0 until the first successful load.
             */
            private var portfolioList: List<Portfolio> = ArrayList()

            override fun onCreate() {}

            override fun onDataSetChanged() {
                val latch = CountDownLatch(1)
                var loadedPortfolioList: List<Portfolio>? = null

                // Quotes are loaded from the main thread; this thread waits at most 20 seconds.
                UiUtil.runInMainThread {
                    val portfolioList = Portfolio.instanceAll
                    PortfolioUtil.loadPortfolioListStockQuote(portfolioList) { stockQuoteList: List<StockQuote> ->

                        PortfolioUtil.calculatePortfolioList(portfolioList, stockQuoteList,
                            Setting.instance.portfolioCalculateProfit)
                        loadedPortfolioList = portfolioList
                        latch.countDown()
                    }
                }

                // The return value of await is ignored. On timeout loadedPortfolioList is still
                // null and the old list stays in place.
                latch.await(20, TimeUnit.SECONDS)
                loadedPortfolioList?.let { theList: List<Portfolio> ->
                    portfolioList = theList
                }
            }

            override fun onDestroy() {}

            override fun getCount(): Int {
                return portfolioList.size
            }

            override fun getViewAt(position: Int): RemoteViews {

                val portfolio = portfolioList[position]

                // Construct a remote views item based on the app widget item XML file,
                // and set the text based on the position.
                return RemoteViews(packageName, R.layout.widget_portfolio_row).apply {

                    setTextViewText(R.id.name, portfolio.name)
                    setTextViewText(R.id.marketValue, Util.groupingNumberFormat(portfolio.marketValue))
                    // The sign is dropped and shown by the arrow drawable instead. The percent
                    // text uses Locale.US, e.g. -1.234 gives "1.23%".
                    setTextViewText(R.id.gain, Util.groupingNumberFormat(abs(portfolio.gainToday), 2))
                    setTextViewText(R.id.gainPercentage, String.format(Locale.US, "%.2f%%", abs(portfolio.gainTodayPercent)))

                    // Zero gain counts as up.
                    if (portfolio.gainToday >= 0) {
                        setInt(R.id.portfolio_delta, "setBackgroundResource", R.drawable.delta_up)
                    } else {
                        setInt(R.id.portfolio_delta, "setBackgroundResource", R.drawable.delta_down)
                    }

                    // Fill-in intent identifying the clicked portfolio row.
                    val fillInIntent = Intent().apply {
                        putExtra("action", "portfolio")
                        putExtra("portfolio", portfolio.name)
                    }

                    setOnClickFillInIntent(R.id.portfolio_row, fillInIntent)
                }
            }

            override fun getLoadingView(): RemoteViews {
                return RemoteViews(packageName, R.layout.empty_view)
            }

            override fun getViewTypeCount(): Int {
                return 1
            }

            /**
             * The ids are just row positions.
             */
            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun hasStableIds(): Boolean {
                return true
            }
        }
    }
}
