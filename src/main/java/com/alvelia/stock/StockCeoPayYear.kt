package com.alvelia.stock

/** A fiscal year of CEO pay: the chief's pay, any co-chiefs, and the company's net income if known. */
class StockCeoPayYear : StockCeoPayPerson() {
    var year = 0
    var netIncome: Double? = null
    var coChiefs: List<StockCeoPayPerson> = listOf()
}
