/*
 * Declares a file-level Int constant, 34, under JVM class DcfCalculatorViewControllerKt.
 */
@file:JvmName("DcfCalculatorViewControllerKt")

package com.alvelia.stock

const val DCF_SENSITIVITY_ROW_HEIGHT: Int = 34
