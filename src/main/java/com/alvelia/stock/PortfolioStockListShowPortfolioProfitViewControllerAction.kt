/*
 * Exposes PortfolioStockListViewController.showPortfolioProfitViewController, bound to target, as
 * a no-argument ResultSupplier. invoke returns whatever that call returns.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

private class PortfolioStockListShowPortfolioProfitViewControllerAction(target: Any) : AbstractFunctionReference(0, target, PortfolioStockListViewController::class.java, "showPortfolioProfitViewController", "showPortfolioProfitViewController()V", 0), ResultSupplier {
  override fun invoke(): kotlin.Any {
    // Throws ClassCastException unless the receiver is a PortfolioStockListViewController.
    return (receiver as PortfolioStockListViewController).showPortfolioProfitViewController()
  }
}
