/*
 * Delivers realtime updates for the streaming quotes in stockQuoteList.
 * startRealTimeStockQuoteObserver picks the streaming subset, registers three notification
 * observers when that subset is non-empty, and reconciles websocket subscriptions against it. Each
 * notification is merged with the stored quote for its symbol in symbolStockQuoteDictionary and
 * handed to the matching callback block; notifications for symbols missing from that dictionary
 * are dropped. subscribedStockSymbolSet records what was sent to WebsocketClient, so later
 * reconciliations send only the difference. free() undoes registration, callbacks and
 * subscriptions.
 */
package com.alvelia.stock

import android.util.Log

class StockRealtimeUtilWebSocket {
	/**
	 * Input list set by the caller; it feeds both the streaming subset and the symbol dictionary.
	 */
	var stockQuoteList: List<StockQuote> = mutableListOf()
	/**
	 * Filled only at the end of subscibeUnsubscribeStockQuoteList and keyed by symbol, so merges
	 * return null until a reconciliation has run; entries are overwritten but not removed in this
	 * class.
	 */
	val symbolStockQuoteDictionary =  linkedMapOf<String, StockQuote>()
	var streamingStockQuoteList = mutableListOf<StockQuote>()
	/**
	 * Reconciliation replaces this set with new sets instead of mutating it in place.
	 */
	var subscribedStockSymbolSet = mutableSetOf<String>()
	/**
	 * free() sets these observers to null, so observers registered after free() would be null.
	 */
	var stockQuoteObserver: NotificationObserver? = NotificationObserver(this::stockQuoteRecevied)
	var stockQuoteRegularTradeObserver: NotificationObserver? = NotificationObserver(this::stockRegularTradeRecevied)
	var stockQuoteExtendedTradeObserver: NotificationObserver? = NotificationObserver(this::stockExtendedTradeRecevied)
	/**
	 * Optional consumers set by the caller; each receives the merged quote, never the raw
	 * notification item.
	 */
	var stockQuoteReceviedBlock: ((StockQuote) -> Unit)? = null
	var stockRegularTradeReceviedBlock: ((StockQuote) -> Unit)? = null
	var stockExtendedTradeReceviedBlock: ((StockQuote) -> Unit)? = null

	open fun free() {
		NotificationCenter.removeObserver("notification_mqtt_stock_quote_recevied", stockQuoteObserver)
		NotificationCenter.removeObserver("notification_mqtt_stock_regular_trade_recevied", stockQuoteRegularTradeObserver)
		NotificationCenter.removeObserver("notification_mqtt_stock_extended_trade_recevied", stockQuoteExtendedTradeObserver)
		stockQuoteObserver = null
		stockQuoteRegularTradeObserver = null
		stockQuoteExtendedTradeObserver = null

		stockQuoteReceviedBlock = null
		stockRegularTradeReceviedBlock = null
		stockExtendedTradeReceviedBlock = null

		// Unsubscribes before clearing; symbols that no longer resolve to a streaming quote are
		// left out of the call.
		if (subscribedStockSymbolSet.isNotEmpty()) {
			unsubscribeStockQuoteList(subscribedStockSymbolSet.mapNotNull { streamingStockQuoteBySymbol(it) })
		}

		streamingStockQuoteList.clear()
		subscribedStockSymbolSet.clear()
	}

	open fun mergedExtendedTradeStockFromNotification(notification: Notification): StockQuote? {
		val stockQuote = notification.item as? StockQuote ?: return null
		// Extended-hours trades are used only outside the daily trading window and never for
		// indexes, currencies or futures.
		if (StockUtil.isInDailyTradingWindow(stockQuote) || stockQuote.isIndex || stockQuote.isCurrency || stockQuote.isFuture) return null
		val latestStockQuote = symbolStockQuoteDictionary[stockQuote.symbol] ?: return null
		return StockSnapshotUtil.mergeRealtimeExtendedTrade(stockQuote, latestStockQuote)
	}

	open fun mergedQuoteFromNotification(notification: Notification): StockQuote? {
		val stockQuote = notification.item as? StockQuote ?: return null
		val latestStockQuote = this.symbolStockQuoteDictionary[stockQuote.symbol] ?: return null
		return StockSnapshotUtil.mergeRealtimeQuote(stockQuote, latestStockQuote)
	}

	open fun mergedRegularTradeStockFromNotification(notification: Notification): StockQuote? {
		val stockQuote = notification.item as? StockQuote ?: return null
		// Currencies and futures take regular trades at any time; other quotes, indexes included,
		// take them only inside the daily trading window.
		if (stockQuote.isCurrency || stockQuote.isFuture || StockUtil.isInDailyTradingWindow(stockQuote)) {
			val latestStockQuote = this.symbolStockQuoteDictionary[stockQuote.symbol] ?: return null
			return StockSnapshotUtil.mergeRealtimeRegularTrade(stockQuote, latestStockQuote)
		}
		return null
	}

	open fun mergedStockQuoteFromNotification(notification: Notification): StockQuote? {
		val stockQuote = notification.item as? StockQuote ?: return null
		val latestStockQuote = this.symbolStockQuoteDictionary[stockQuote.symbol] ?: return null
		return StockSnapshotUtil.mergeRealTimeStockQuote(stockQuote, latestStockQuote)
	}

	open fun startRealTimeStockQuoteObserver() {
		// Works on a copy so the helper cannot change stockQuoteList itself.
		streamingStockQuoteList = StockSnapshotUtil.streamingStockQuoteList(stockQuoteList.toMutableList())
		// With no streaming quotes, observers are not added, but reconciliation still runs so
		// earlier subscriptions get unsubscribed.
		if (streamingStockQuoteList.isEmpty()) {
			subscribeToWebsocketStockQuote()
			return
		}

		addStockNotificationObserver()
		subscribeToWebsocketStockQuote()
	}

	/**
	 * Prefers the streaming list; a dictionary entry is used only when its streaming flag is set,
	 * otherwise null.
	 */
	open fun streamingStockQuoteBySymbol(symbol: String): StockQuote? {
		return this.streamingStockQuoteList.firstOrNull { it.symbol == symbol }
			?: this.symbolStockQuoteDictionary[symbol]?.takeIf { it.streaming }
	}

	open fun stockExtendedTradeRecevied(notification: Notification) {
		val stockQuote = mergedExtendedTradeStockFromNotification(notification) ?: return
		this.stockExtendedTradeReceviedBlock?.invoke(stockQuote)
		// Logging happens only when the debug simulation flag is on, after the block has run.
		if (DEBUG_STOCK_REALTIME_CLIENT_SIMULATE_MESSAGE_RECEIVED) {
			Log.i(" ---------------- ", "stockExtendedTradeRecevied")
		}
	}

	open fun stockQuoteRecevied(notification: Notification) {
		val stockQuote = mergedStockQuoteFromNotification(notification) ?: return
		this.stockQuoteReceviedBlock?.invoke(stockQuote)
		if (DEBUG_STOCK_REALTIME_CLIENT_SIMULATE_MESSAGE_RECEIVED) {
			Log.i(" ---------------- ", "stockQuoteRecevied")
		}
	}

	open fun stockRegularTradeRecevied(notification: Notification) {
		val stockQuote = mergedRegularTradeStockFromNotification(notification) ?: return
		this.stockRegularTradeReceviedBlock?.invoke(stockQuote)
		if (DEBUG_STOCK_REALTIME_CLIENT_SIMULATE_MESSAGE_RECEIVED) {
			Log.i(" ---------------- ", "stockRegularTradeRecevied")
		}
	}

	open fun addStockNotificationObserver() {
		NotificationCenter.addObserver("notification_mqtt_stock_quote_recevied", stockQuoteObserver)
		NotificationCenter.addObserver("notification_mqtt_stock_regular_trade_recevied", stockQuoteRegularTradeObserver)
		NotificationCenter.addObserver("notification_mqtt_stock_extended_trade_recevied", stockQuoteExtendedTradeObserver)
	}

	open fun subscibeUnsubscribeStockQuoteList(possibleStockQuoteList: List<StockQuote>) {
		// Example: subscribed {A, B} and possible {B, C} subscribes C, giving {A, B, C}, then
		// unsubscribes A, leaving {B, C}.
		val possibleSet = possibleStockQuoteList.map { it.symbol }.toSet()
		val toBeSubscribedStockSymbolSet = (possibleSet - this.subscribedStockSymbolSet).toMutableSet()
		if (toBeSubscribedStockSymbolSet.isNotEmpty()) {
			// Symbols without a streaming quote are skipped in the call but still added to the
			// subscribed set on the next line.
			subscribeStockQuoteList(toBeSubscribedStockSymbolSet.mapNotNull { streamingStockQuoteBySymbol(it) })
			this.subscribedStockSymbolSet = this.subscribedStockSymbolSet.union(toBeSubscribedStockSymbolSet).toMutableSet()
		}

		val toBeUnsubscribedStockSymbolSet = this.subscribedStockSymbolSet - possibleSet
		if (toBeUnsubscribedStockSymbolSet.isNotEmpty()) {
			unsubscribeStockQuoteList(toBeUnsubscribedStockSymbolSet.mapNotNull { streamingStockQuoteBySymbol(it) })
			this.subscribedStockSymbolSet = (this.subscribedStockSymbolSet - toBeUnsubscribedStockSymbolSet).toMutableSet()
		}

		// Refreshes the dictionary from stockQuoteList, not from the argument; empty symbols are
		// skipped.
		stockQuoteList.forEach { 
			if (it.symbol.isNotEmpty()) {
				this.symbolStockQuoteDictionary[it.symbol] = it
			}
		}
	}

	open fun subscribeStockQuote(toBeSubscribedStockQuote: StockQuote) {
		subscribeStockQuoteList(listOf(toBeSubscribedStockQuote))
	}

	// --------------------------------- Websocket MQTT ---------------------------------

	open fun subscribeStockQuoteList(toBeSubscribedStockQuoteList: List<StockQuote>) {
		WebsocketClient.subscribeStockQuoteList(toBeSubscribedStockQuoteList)
	}

	open fun subscribeToWebsocketStockQuote() {
		subscibeUnsubscribeStockQuoteList(streamingStockQuoteList)
	}

	open fun unsubscribeStockQuote(toBeUnsubscribedStockQuote: StockQuote) {
		unsubscribeStockQuoteList(listOf(toBeUnsubscribedStockQuote))
	}

	open fun unsubscribeStockQuoteList(toBeUnsubscribedStockQuoteList: List<StockQuote>) {
		WebsocketClient.unsubscribeStockQuoteList(toBeUnsubscribedStockQuoteList)
	}
}
