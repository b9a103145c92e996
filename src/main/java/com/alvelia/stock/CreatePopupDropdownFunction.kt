/*
 * Wraps the controller's popupDropdownChanged as a one-argument function bound to the given
 * receiver, so a caller can pass the chosen index.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference

class CreatePopupDropdownFunction(receiver: Any?):
    AbstractFunctionReference(1, receiver, PortfolioStockListViewController::class.java, "popupDropdownChanged", "popupDropdownChanged(I)V", 0),
    Function1<Any?, Any?> {
    /**
     * p1 must be a Number, and toInt truncates it, so 2.7 becomes index 2.
     */
    override fun invoke(p1: Any?) {
        (receiver as PortfolioStockListViewController).popupDropdownChanged((p1 as Number).toInt())
    }
}
