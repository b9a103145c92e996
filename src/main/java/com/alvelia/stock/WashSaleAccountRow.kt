package com.alvelia.stock

/**
 * The row of one portfolio (by its index in the list checked) and the kind of account it is.
 */
class WashSaleAccountRow(val index: Int)
