/*
 * Binds togglePortfolioOpenPosition to one stored receiver as a callable that takes no arguments.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

/**
 * Arity 0 and the "()V" descriptor both describe togglePortfolioOpenPosition's no-argument
 * signature.
 */
private class PortfolioStockListTogglePortfolioOpenPositionAction(target: Any) : AbstractFunctionReference(0, target, PortfolioStockListViewController::class.java, "togglePortfolioOpenPosition", "togglePortfolioOpenPosition()V", 0), ResultSupplier {
  override fun invoke(): kotlin.Any {
    // Each invoke casts the receiver again and calls the toggle once, and the Unit result comes
    // back as Any.
    return (receiver as PortfolioStockListViewController).togglePortfolioOpenPosition()
  }
}
