/*
 * Exposes PortfolioStockListViewController.showSortActions, bound to target, as a no-argument
 * ResultSupplier. invoke returns that call's result.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

private class PortfolioStockListShowSortActionsAction(target: Any) : AbstractFunctionReference(0, target, PortfolioStockListViewController::class.java, "showSortActions", "showSortActions()V", 0), ResultSupplier {
  override fun invoke(): kotlin.Any {
    // Throws ClassCastException unless the receiver is a PortfolioStockListViewController.
    return (receiver as PortfolioStockListViewController).showSortActions()
  }
}
