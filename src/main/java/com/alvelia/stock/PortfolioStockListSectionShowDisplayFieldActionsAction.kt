/*
 * Another bound reference with the same owner, name and descriptor as the menu variant. It also
 * implements ResultSupplier.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

/**
 * Same target as PortfolioStockListMenuShowDisplayFieldActionsAction; both run
 * showDisplayFieldActions on the bound controller.
 */
private class PortfolioStockListSectionShowDisplayFieldActionsAction(target: Any) : AbstractFunctionReference(0, target, PortfolioStockListViewController::class.java, "showDisplayFieldActions", "showDisplayFieldActions()V", 0), ResultSupplier {
  /**
   * Casts the receiver on each call and returns the result of showDisplayFieldActions typed as
   * Any.
   */
  override fun invoke(): kotlin.Any {
    return (receiver as PortfolioStockListViewController).showDisplayFieldActions()
  }
}
