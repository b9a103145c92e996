package com.alvelia.stock

/**
 * The edge of the parent a view is constrained to.
 */
enum class ParentLayout {
    Start,
    End,
    Top,
    Bottom;
}
