/*
 * Lists the kinds a StockEvent can be.
 */
package com.alvelia.stock

enum class StockEventType {
    Earning,
    ExDividend;
}
