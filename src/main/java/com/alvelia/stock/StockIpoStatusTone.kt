package com.alvelia.stock

/** A status's colour family, resolved by `ipoToneColor`. */
internal enum class StockIpoStatusTone { Neutral, Accent, Warning }
