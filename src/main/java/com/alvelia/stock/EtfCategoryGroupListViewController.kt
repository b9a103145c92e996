package com.alvelia.stock

/**
 * ETFs grouped by category. The parent list already asks for the category groups
 * (etfCategorySymbols); only the title is this list's own.
 */
class EtfCategoryGroupListViewController : EtfSymbolGroupListViewController() {

    override fun apiRequestParam() = "etfCategorySymbols"

    override fun navTitle() = Language.stockEtfByCategory
}
