/*
 * Row direction; Up and Down get their own colors, Flat is neutral.
 */
package com.alvelia.stock

enum class StockFairValueDirection {
    Flat,
    Up,
    Down,
}
