/*
 * Adapts the controller's timerReloadData into a plain no-argument callback.
 */
package com.alvelia.stock

internal class TimerReloadDataCompletion(private val receiver: MarketOverviewViewController) : () -> Unit {
	override fun invoke() {
		receiver.timerReloadData()
	}
}
