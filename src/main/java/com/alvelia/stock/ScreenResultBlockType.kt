/*
 * Callback type that receives a StockFundamentalScreenResult and returns nothing.
 */
package com.alvelia.stock

typealias ScreenResultBlockType = (StockFundamentalScreenResult) -> Unit
