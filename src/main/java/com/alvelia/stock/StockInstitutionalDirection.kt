/*
 * Direction of a holder's share change: flat, rising, or falling.
 */
package com.alvelia.stock

enum class StockInstitutionalDirection {
    Flat,
    Up,
    Down,
}
