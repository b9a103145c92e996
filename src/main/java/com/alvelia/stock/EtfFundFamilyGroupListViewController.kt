/*
 * Lists ETF groups by fund family by changing only the cached-data key and the title.
 */
package com.alvelia.stock

class EtfFundFamilyGroupListViewController : EtfSymbolGroupListViewController() {

    override fun apiRequestParam() = "etfFundFamilySymbols"

    override fun navTitle() = Language.stockEtfByFundFamily
}
