/*
 * Three named alignment choices, each carrying a fixed int value from 1 to 3.
 */
package com.alvelia.stock

enum class LeftRightAlignment(val value: Int) {
    Even(1),
    LongLeft(2),
    LongRight(3)
}
