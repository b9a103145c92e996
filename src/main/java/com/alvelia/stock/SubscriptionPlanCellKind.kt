/*
 * Kinds of comparison cell; Unknown stands for any unrecognised kind string.
 */
package com.alvelia.stock

enum class SubscriptionPlanCellKind {
    Included,
    Excluded,
    Value,
    Limited,
    Unknown,
}
