package com.alvelia.stock

/**
 * The row that opens the editor of symbols counted as substantially identical.
 */
class WashSaleIdenticalRow
