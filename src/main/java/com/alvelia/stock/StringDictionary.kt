package com.alvelia.stock

import unnamed.ChartDictionary

/** A dictionary read with the Util dictionary functions; StringDictionary() makes a new one to fill. */
typealias StringDictionary = Map<String, Any>

fun StringDictionary(): ChartDictionary = ChartDictionary()

fun StringDictionary.toJsonString(prettyPrint: Boolean): String = ChartDictionary(this).toJsonString(prettyPrint)
