package com.alvelia.stock

/**
 * Every key on the calculator keypad.
 */
enum class CalculatorKeyboardType(val value: Int) {
    Key1(1),
    Key2(2),
    Key3(3),
    Key4(4),
    Key5(5),
    Key6(6),
    Key7(7),
    Key8(8),
    Key9(9),
    Key0(0),
    KeyClear(20),
    KeyBracket(10),
    KeyPercent(11),
    KeyDivide(12),
    KeyMultiply(13),
    KeyMinus(14),
    KeyAdd(15),
    KeyCalculate(16),
    KeySign(17),
    KeyDot(18),
    KeyDelete(19);

    companion object {
        /** Returns the first key with the given value, defaulting to Key1. */
        fun fromInt(value: Int): CalculatorKeyboardType =
            values().firstOrNull { it.value == value } ?: Key1
    }
}
