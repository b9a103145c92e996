package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

/**
 * Same target as BuildActionItemList17; both run showDisplayFieldActions on the bound controller.
 */
private class PortfolioStockListViewControllerBuildSectionList2(target: Any) : AbstractFunctionReference(0, target, PortfolioStockListViewController::class.java, "showDisplayFieldActions", "showDisplayFieldActions()V", 0), ResultSupplier {
  override fun invoke(): kotlin.Any {
    var _result = (receiver as PortfolioStockListViewController).showDisplayFieldActions()
    return _result
  }
}
