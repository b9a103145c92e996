/*
 * Exposes PortfolioStockListViewController.sortActionMenuClicked, bound to target, as an untyped
 * Function1.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference

private class PortfolioStockListSortActionMenuClickedAction(target: Any) : AbstractFunctionReference(1, target, PortfolioStockListViewController::class.java, "sortActionMenuClicked", "sortActionMenuClicked(I)V", 0), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): kotlin.Any {
    // p1 must be a Number, which toInt truncates (3.9 becomes 3). Any other value fails the cast.
    return (receiver as PortfolioStockListViewController).sortActionMenuClicked((p1 as Number).toInt())
  }
}
