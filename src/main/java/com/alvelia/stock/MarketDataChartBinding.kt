/*
 * Chains view-controller bindings: the earlier binding, if any, always runs first, then this one
 * fires only for a MarketOverviewViewController sender whose target's exact runtime class equals
 * openedClass.
 */
package com.alvelia.stock

class MarketDataChartBinding(
	private val earlierBinding: ((BaseViewController, BaseViewController) -> Unit)?,
	private val openedClass: Class<*>,
	private val binding: (MarketOverviewViewController, BaseViewController) -> Unit,
) : (BaseViewController, BaseViewController) -> Unit {
	override fun invoke(sender: BaseViewController, controller: BaseViewController) {
		earlierBinding?.invoke(sender, controller)
		if (sender is MarketOverviewViewController && controller.javaClass == openedClass) {
			binding(sender, controller)
		}
	}
}
