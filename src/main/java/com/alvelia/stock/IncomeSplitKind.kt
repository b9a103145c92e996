package com.alvelia.stock

/**
 * Which revenue breakdown the income flow is split by.
 */
enum class IncomeSplitKind {
    /**
     * There is no Total case; a null kind stands for the Total tab.
     */
    Segments,
    Regions,
}
