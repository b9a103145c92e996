package com.alvelia.stock

/** The bucket an IPO status falls into. */
enum class StockIpoStatusKind { None, Expected, Priced, Filed, Amended, Withdrawn, Postponed, Other }
