/*
 * Exposes PortfolioStockListViewController.displayFieldActionMenuClicked, bound to target, as an
 * untyped Function1.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference

private class PortfolioStockListDisplayFieldActionMenuClickedAction(target: Any) : AbstractFunctionReference(1, target, PortfolioStockListViewController::class.java, "displayFieldActionMenuClicked", "displayFieldActionMenuClicked(I)V", 0), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): kotlin.Any {
    // p1 must be a Number, which toInt truncates (2.7 becomes 2). Anything else fails the cast.
    return (receiver as PortfolioStockListViewController).displayFieldActionMenuClicked((p1 as Number).toInt())
  }
}
