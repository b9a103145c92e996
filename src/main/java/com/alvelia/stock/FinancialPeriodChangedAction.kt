/*
 * Forwards one Int to financialPeriodChanged on the receiver bound at construction.
 */
package com.alvelia.stock

import unnamed.BoolCallback
import unnamed.FunctionRefBase

internal class FinancialPeriodChangedAction(receiver: Any?) : FunctionRefBase(1, receiver,
        StockQuoteDetailViewController::class.java, "financialPeriodChanged", "financialPeriodChanged(I)V",
        0), (Int) -> Unit {
    /**
     * Arity 1 and the "(I)V" descriptor both describe this single int argument, which is passed on
     * unchanged.
     */
    override fun invoke(p1: Int) {
        (receiver as StockQuoteDetailViewController).financialPeriodChanged(p1)
    }
}
