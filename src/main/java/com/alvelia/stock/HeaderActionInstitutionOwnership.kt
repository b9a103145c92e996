package com.alvelia.stock

/**
 * Stock detail section header: institution ownership (showInstitutionOwnershipListViewController).
 */
class HeaderActionInstitutionOwnership(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showInstitutionOwnershipListViewController()
    }
}
