/*
 * Exposes PortfolioStockListViewController.toggleGainDayGain, bound to target, as a no-argument
 * ResultSupplier. invoke returns that call's result.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

private class PortfolioStockListToggleGainDayGainAction(target: Any) : AbstractFunctionReference(0, target, PortfolioStockListViewController::class.java, "toggleGainDayGain", "toggleGainDayGain()V", 0), ResultSupplier {
  override fun invoke(): kotlin.Any {
    // Throws ClassCastException unless the receiver is a PortfolioStockListViewController.
    return (receiver as PortfolioStockListViewController).toggleGainDayGain()
  }
}
