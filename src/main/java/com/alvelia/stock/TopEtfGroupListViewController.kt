/*
 * ETF group list that requests topETFSymbols under a top-rated title.
 */
package com.alvelia.stock

class TopEtfGroupListViewController : EtfSymbolGroupListViewController() {

    override fun apiRequestParam(): String = "topETFSymbols"

    override fun navTitle(): String = Language.stockEtfTopRated
}
