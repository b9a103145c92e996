package com.alvelia.stock

/**
 * The edge of the sibling a view is constrained to.
 */
enum class TargetLayout {
    Start,
    End;
}
