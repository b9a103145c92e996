/*
 * Names twelve scorecard blocks as plain constants with no data.
 */
package com.alvelia.stock

enum class StockScorecardBlock {
    Summary,
    Dimension,
    Notes,
    Position,
    Balance,
    Capital,
    Bridge,
    Years,
    Returns,
    Dividend,
    Forecast,
    Peers
}
