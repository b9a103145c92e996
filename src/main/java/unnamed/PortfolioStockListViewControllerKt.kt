package unnamed

/** The owner that PortfolioStockListViewController's function references name. */
object PortfolioStockListViewControllerKt
