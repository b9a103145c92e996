/*
 * Holds asset and funding parts; funding starts as the same empty list as assets.
 */
package com.alvelia.stock

class StockSnapshotBalance {

    var totalAssets: Double = 0.0
    var assets = listOf<StockSnapshotPart>()
    var funding: List<StockSnapshotPart> = assets
    var deficit: Boolean = false

    var date = stringEmpty
}
