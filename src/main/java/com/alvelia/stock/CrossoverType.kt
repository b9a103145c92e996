/*
 * Crossover direction codes, where unknown integers map to Up.
 */
package com.alvelia.stock

enum class CrossoverType(val value: Int) {
    Up(1),
    Down(2);
    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Up
    }
}
