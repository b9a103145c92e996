package com.alvelia.stock

import unnamed.jf0

/**
 * One shared instance, created when this file's top-level properties are first used.
 */
val talib = jf0()
