/*
 * Figures for one labelled period, from operating cash flow through stockComp and other, each
 * defaulting to 0.
 */
package com.alvelia.stock

class StockSnapshotCashBridge {

    var operatingCashFlow: Double = 0.0
    var capex: Double = 0.0
    var freeCashFlow: Double = 0.0

    var netIncome: Double = 0.0
    var depreciation: Double = 0.0
    var stockComp: Double = 0.0
    var other: Double = 0.0

    var label = stringEmpty
}
