/*
 * Three possible outcomes, with NoData kept separate from both Pass and Fail.
 */
package com.alvelia.stock

enum class StockSnapshotVerdict {
    NoData,
    Pass,
    Fail,
}
