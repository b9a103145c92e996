/*
 * Creates one top-level TalibCalculator, talib, shared across the package.
 */
package com.alvelia.stock

import unnamed.TalibCalculator

val talib = TalibCalculator()
