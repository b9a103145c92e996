/*
 * Function-reference object whose invoke casts its receiver to StockQuoteDetailViewController and
 * then calls showInstitutionOwnershipListViewController on it; any other receiver type throws
 * ClassCastException.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowInstitutionOwnershipListViewControllerAction(receiver: Any): FunctionReferenceImpl(0, receiver, StockQuoteDetailViewController::class.java, "showInstitutionOwnershipListViewController", "showInstitutionOwnershipListViewController()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showInstitutionOwnershipListViewController()
    }

}
