package com.alvelia.stock

import unnamed.Function2

public class CellViewBindItemOpenedBinding(
  private val earlierBinding: ((BaseViewController, BaseViewController) -> Unit)?,
  private val openedClass: Class<*>?,
  private val binding: (BaseViewController, BaseViewController) -> Unit
) : (BaseViewController, BaseViewController) -> Unit {
  // Chains to the earlier binding, then applies this one only for a matching opened controller class.
  override fun invoke(vc: BaseViewController, openedVC: BaseViewController) {
    // Runs first and always, so earlier bindings still fire when the class check below fails.
    earlierBinding?.invoke(vc, openedVC)
    run {
      run {
        // Class equality is exact, so subclasses are skipped; a null openedClass never matches.
        if (vc is PortfolioStockListViewController && openedVC::class.java.equals(openedClass)) {
          binding.invoke(vc, openedVC)
        }
      }
    }
  }
}
