/*
 * Holds one labeled value with its unit.
 */
package com.alvelia.stock

class UserDataBaselineStep(
    val label: String,
    val value: Double,
    val unit: String
)
