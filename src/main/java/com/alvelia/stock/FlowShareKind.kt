/*
 * Names the kind of share that a FlowNodeDetail's share figure expresses.
 */
package com.alvelia.stock

enum class FlowShareKind {
    GrossMargin,
    NetMargin,
    OfRevenue;
}
