package com.alvelia.stock

/** A status's colour family, resolved by `ipoToneColor`. */
enum class StockIpoStatusTone { Neutral, Accent, Warning }
