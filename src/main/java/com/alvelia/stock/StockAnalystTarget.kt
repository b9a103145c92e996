/*
 * One average price target with its analyst count and window.
 */
package com.alvelia.stock

class StockAnalystTarget {
    var average = 0.0
    var count = 0
    var window = stringEmpty
}
