package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.Continuation2

/**
 * The argument must be a Number; toInt drops fractions, so 3.9 gives 3; null throws.
 */
private class PortfolioStockListSortActionMenuClickedAction(target: Any) : AbstractFunctionReference(1, target, PortfolioStockListViewController::class.java, "sortActionMenuClicked", "sortActionMenuClicked(I)V", 0), Continuation2 {
  override fun invoke(p1: Any?): kotlin.Any {
    var _result = (receiver as PortfolioStockListViewController).sortActionMenuClicked((p1 as Number).toInt())
    return _result
  }
}
