package com.alvelia.stock

/**
 * A portfolio analysis row (a holding's key, its value as a bar on the list's scale, and the
 * value) is the value bar row.
 */
typealias CellPortfolioAnalysis = CellValueBar
