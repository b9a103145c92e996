package com.alvelia.stock

/** How a KeyDoubleTypeItem value is shown: as a number, a whole number or a percentage. */
enum class DoubleValueType {
    ValueFloat, ValueInteger, ValuePercentage
}
