/*
 * Wraps showPortfolioTransactionListViewController as a no-argument callable bound to one stored
 * receiver, so callers can trigger it without knowing the controller type.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

/**
 * Keep the name and "()V" descriptor aligned with showPortfolioTransactionListViewController's
 * no-argument signature.
 */
private class PortfolioStockListShowPortfolioTransactionListViewControllerAction(target: Any) : AbstractFunctionReference(0, target, PortfolioStockListViewController::class.java, "showPortfolioTransactionListViewController", "showPortfolioTransactionListViewController()V", 0), ResultSupplier {
  override fun invoke(): kotlin.Any {
    // The cast runs on every call, not at construction, and the Unit result is returned as Any.
    return (receiver as PortfolioStockListViewController).showPortfolioTransactionListViewController()
  }
}
