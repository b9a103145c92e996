/*
 * Long and short asset and liability values for one date, each defaulting to 0.
 */
package com.alvelia.stock

class StockSnapshotPosition {

    var longAssets: Double = 0.0
    var shortAssets: Double = 0.0
    var longLiabilities: Double = 0.0
    var shortLiabilities: Double = 0.0

    var date = stringEmpty
}
