/*
 * A bound reference to PortfolioStockListViewController.showDisplayFieldActions, typed as a
 * ResultSupplier whose invoke takes no arguments.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

/**
 * Same target as PortfolioStockListSectionShowDisplayFieldActionsAction, so both entries run
 * showDisplayFieldActions.
 */
private class PortfolioStockListMenuShowDisplayFieldActionsAction(target: Any) : AbstractFunctionReference(0, target, PortfolioStockListViewController::class.java, "showDisplayFieldActions", "showDisplayFieldActions()V", 0), ResultSupplier {
  /**
   * Returns the method's result as Any. The cast throws for any other receiver type.
   */
  override fun invoke(): kotlin.Any {
    return (receiver as PortfolioStockListViewController).showDisplayFieldActions()
  }
}
