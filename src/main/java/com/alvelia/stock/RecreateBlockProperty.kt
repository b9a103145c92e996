/*
 * Exposes the controller's portfolio as a property reference object whose get and set take the
 * receiver as Any and cast it to PortfolioStockListViewController.
 */
package com.alvelia.stock

import unnamed.PropertyReference

object RecreateBlockProperty: PropertyReference(PortfolioStockListViewController::class.java, "portfolio", "getPortfolio()Lcom/alvelia/stock/Portfolio;", 0) {

    override fun get(receiver: Any?): Any? {
        // The receiver cast throws if the object passed in is not that controller.
        return (receiver as PortfolioStockListViewController).portfolio
    }

    /**
     * value must be a non-null Portfolio, or the cast throws before the assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PortfolioStockListViewController).portfolio = value as Portfolio
    }
}
