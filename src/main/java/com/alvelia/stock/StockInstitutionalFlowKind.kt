/*
 * Four categories of institutional position change, used for flow labels.
 */
package com.alvelia.stock

enum class StockInstitutionalFlowKind {
    New,
    Increased,
    Reduced,
    Closed,
}
