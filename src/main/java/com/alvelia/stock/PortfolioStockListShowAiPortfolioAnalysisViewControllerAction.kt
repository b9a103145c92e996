/*
 * A bound reference with no arguments that calls showAiPortfolioAnalysisViewController on a
 * PortfolioStockListViewController, exposed as a ResultSupplier.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

/**
 * Calls showAiPortfolioAnalysisViewController on the bound receiver.
 */
private class PortfolioStockListShowAiPortfolioAnalysisViewControllerAction(target: Any) : AbstractFunctionReference(0, target, PortfolioStockListViewController::class.java, "showAiPortfolioAnalysisViewController", "showAiPortfolioAnalysisViewController()V", 0), ResultSupplier {
  /**
   * The result comes back as Any, and a receiver of another type throws on the cast.
   */
  override fun invoke(): kotlin.Any {
    return (receiver as PortfolioStockListViewController).showAiPortfolioAnalysisViewController()
  }
}
