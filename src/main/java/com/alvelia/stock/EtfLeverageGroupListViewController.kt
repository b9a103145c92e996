/*
 * Groups ETFs by leverage using the "etfLeverageSymbols" key and turns its group keys into
 * readable labels.
 */
package com.alvelia.stock

class EtfLeverageGroupListViewController : EtfSymbolGroupListViewController() {

    override fun apiRequestParam() = "etfLeverageSymbols"

    override fun navTitle() = Language.stockEtfByLeverage

    /**
     * Known keys become leverage labels, so "bearTwo" formats with "-2X". Bull labels carry a
     * leading space, as in " 2X", and unknown keys are shown unchanged.
     */
    override fun groupNameMapped(groupName: String) = when (groupName) {
        "bearThree" -> Language.stockEtfLeverageFormat.format("-3X")
        "bearTwo" -> Language.stockEtfLeverageFormat.format("-2X")
        "bearOne" -> Language.stockEtfLeverageFormat.format("-1X")
        "normal" -> Language.stockEtfNoLeverage
        "bullTwo" -> Language.stockEtfLeverageFormat.format(" 2X")
        "bullThree" -> Language.stockEtfLeverageFormat.format(" 3X")
        else -> groupName
    }
}
