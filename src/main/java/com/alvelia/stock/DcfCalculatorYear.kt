/*
 * Mutable per-year record whose five fields all start at zero.
 */
package com.alvelia.stock

class DcfCalculatorYear {
    var year = 0
    var freeCashFlow = 0.0
    var growth = 0.0
    var discountFactor = 0.0
    var presentValue = 0.0
}
