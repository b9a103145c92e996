package com.alvelia.stock

import unnamed.Function2

public class ChangeStockChartRangeOpenedBinding(
  private val earlierBinding: Function2<BaseViewController, BaseViewController, Unit>?,
  private val openedClass: Class<*>?,
  private val binding: Function2<BaseViewController, BaseViewController, Unit>
) : Function2<BaseViewController, BaseViewController, Unit> {
  // Chains to the earlier binding, then applies this one only for a matching opened controller class.
  override fun invoke(vc: BaseViewController, openedVC: BaseViewController) {
    // The earlier binding runs before this one, which keeps registration order along the chain.
    earlierBinding?.invoke(vc, openedVC)
    run {
      run {
        // Equality is exact, so opened subclasses are skipped and a null openedClass matches
        // nothing.
        if (vc is PortfolioStockListViewController && openedVC::class.java.equals(openedClass)) {
          binding.invoke(vc, openedVC)
        }
      }
    }
  }
}
