/*
 * Binds showStockTransactionAddViewController to a stored receiver as a callable that takes no
 * arguments.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

/**
 * Runs showStockTransactionAddViewController on the receiver.
 */
private class PortfolioStockListShowStockTransactionAddViewControllerAction(target: Any) : AbstractFunctionReference(0, target, PortfolioStockListViewController::class.java, "showStockTransactionAddViewController", "showStockTransactionAddViewController()V", 0), ResultSupplier {
  override fun invoke(): kotlin.Any {
    // The receiver is cast on every invoke, so a target of another type throws ClassCastException
    // only when it is called.
    return (receiver as PortfolioStockListViewController).showStockTransactionAddViewController()
  }
}
