package com.alvelia.stock

/** The empty text that String fields start with. */
const val stringEmpty = ""

const val StringEmpty = stringEmpty
