/*
 * Supplies the rows of the stock list home-screen widget from the main watchlist. onDataSetChanged
 * schedules the quote load on the main thread. It then blocks on a latch until the snapshot
 * callback fires or WIDGET_LOAD_TIMEOUT_SECONDS elapse, and stores the list that getCount and
 * getViewAt read. Each row is a RemoteViews filled with price, change, last trade, bid/ask and
 * after-hours text, plus a fill-in intent naming the symbol for the provider's pending intent
 * template.
 */
package com.alvelia.stock

import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Upper bound on how long onDataSetChanged blocks; on timeout the earlier list is kept.
 */
const val WIDGET_LOAD_TIMEOUT_SECONDS: Long = 20

class StockListRemoteViewsService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory =
        object : RemoteViewsService.RemoteViewsFactory {

            // Replaced only in onDataSetChanged and read by getCount and getViewAt.
            private var stockQuoteList: List<StockQuote> = mutableListOf()

            override fun onCreate() = Unit

            override fun onDestroy() = Unit

            override fun getCount() = stockQuoteList.size

            override fun getViewAt(position: Int): RemoteViews? {
                val stockQuote = stockQuoteList[position]
                val numberFormat = stockQuote.decimalFormat

                val rv = RemoteViews(packageName, R.layout.widget_stock_row)

                rv.setTextViewText(R.id.symbol, StockUtil.stockQuoteDisplayName(stockQuote))
                rv.setTextViewText(R.id.lastTrade, String.format(numberFormat, stockQuote.lastTrade))
                // Change and percent are shown without sign; direction comes from the delta
                // background set below and, after hours, from the text colour.
                rv.setTextViewText(R.id.change, String.format(numberFormat, abs(stockQuote.change)))
                rv.setTextViewText(R.id.changePercentage,
                    String.format("%.2f%%", abs(stockQuote.changeInPercent)))

                // An empty trade time blanks the field; otherwise it shows the time, prefixed by
                // the trade size when that is positive.
                if (Util.isDateEmpty(stockQuote.lastTradeTime)) {
                    rv.setTextViewText(R.id.textLastTradeSizeAndTime, stringEmpty)
                } else {
                    val timeStr = dateFormatterByFormat("h:mm a").format(stockQuote.lastTradeTime)
                    rv.setTextViewText(R.id.textLastTradeSizeAndTime, timeStr)

                    // Indexes and quotes with no positive size show only the time; otherwise the
                    // size precedes it, so a size of 300 at 9:41 AM gives "300 @ 9:41 AM".
                    if (stockQuote.isIndex || (stockQuote.lastTradeSize <= 0)) {
                        rv.setTextViewText(R.id.textLastTradeSizeAndTime, timeStr)
                    } else if (stockQuote.isCrypto && (stockQuote.lastTradeSize < 1)) {
                        rv.setTextViewText(R.id.textLastTradeSizeAndTime,
                            String.format("% @ %s",
                                Util.trimmedNumberFormat(stockQuote.lastTradeSize.toDouble()), timeStr))
                    } else {
                        rv.setTextViewText(R.id.textLastTradeSizeAndTime,
                            String.format("%d @ %s", stockQuote.lastTradeSize, timeStr))
                    }
                }

                // Bid and ask appear only when all four values are positive, as "price × size |
                // price × size"; any zero blanks the line.
                if ((stockQuote.bid > 0) && (stockQuote.bidSize > 0) && (stockQuote.ask > 0) && (stockQuote.askSize > 0)) {
                    rv.setTextViewText(R.id.textBidAsk,
                        String.format("%s × %d | %s × %d",
                            String.format(numberFormat, stockQuote.bid),
                            stockQuote.bidSize,
                            String.format(numberFormat, stockQuote.ask),
                            stockQuote.askSize))
                } else {
                    rv.setTextViewText(R.id.textBidAsk, stringEmpty)
                }

                // Outside the daily trading window, the two views show the after-hours price and
                // change, coloured by the sign of the change; a zero after-hours change only sets
                // the colour. Inside the window they show an empty price and the quote's name.
                if (!StockUtil.isInDailyTradingWindow(stockQuote)) {
                    if (stockQuote.afterHourChange == 0.0) {
                        rv.setTextColor(R.id.textNameOrAfterHourChange, Color.parseColor("#808080"))
                    } else {
                        rv.setTextViewText(R.id.textEmptyOrAfterHourPrice,
                            String.format("%.2f", stockQuote.afterHourLastTrade))
                        rv.setTextViewText(R.id.textNameOrAfterHourChange,
                            String.format("%.2f (%.2f%%)", abs(stockQuote.afterHourChange),
                                abs(stockQuote.afterHourChangeInPercent)))
                        if (stockQuote.afterHourChange > 0) {
                            rv.setTextColor(R.id.textNameOrAfterHourChange, StockUtil.stockUpColor)
                        } else {
                            rv.setTextColor(R.id.textNameOrAfterHourChange, StockUtil.stockDownColor)
                        }
                    }
                } else {
                    rv.setTextViewText(R.id.textEmptyOrAfterHourPrice, stringEmpty)
                    rv.setTextViewText(R.id.textNameOrAfterHourChange, stockQuote.name)
                }

                // A change of exactly zero gets the up arrow.
                if (stockQuote.change >= 0) {
                    rv.setInt(R.id.stock_delta, "setBackgroundResource", R.drawable.delta_up)
                } else {
                    rv.setInt(R.id.stock_delta, "setBackgroundResource", R.drawable.delta_down)
                }

                val fillInIntent = Intent()
                // These extras are merged into the widget's pending intent template when the row
                // is tapped.
                fillInIntent.putExtra("action", "stockDetail")
                fillInIntent.putExtra("symbol", stockQuote.symbol)
                rv.setOnClickFillInIntent(R.id.stock_row, fillInIntent)

                return rv
            }

            override fun getLoadingView() = RemoteViews(packageName, R.layout.empty_view)

            override fun getViewTypeCount() = 1

            override fun getItemId(position: Int) = position.toLong()

            override fun hasStableIds() = true

            override fun onDataSetChanged() {
                // The latch lets this method wait for the main-thread callback; result stays null
                // if the wait times out.
                val latch = CountDownLatch(1)
                var result: List<StockQuote>? = null
                // Quotes are loaded on the main thread; wait here until they arrive or the timeout passes
                UiUtil.runInMainThread {
                    val quotes = StockUtil.symbolListToStockQuoteList(StockWatchlist.getMainStockWatchlist().symbolList)
                    StockSnapshotUtil.loadStockQuoteList(quotes) {
                        result = quotes
                        latch.countDown()
                    }
                }
                latch.await(WIDGET_LOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                // A null result leaves the previous rows in place.
                result?.let { stockQuoteList = it }
            }
        }
}
