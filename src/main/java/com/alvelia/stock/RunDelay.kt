package com.alvelia.stock

/** Runs block on the main thread after delayMillis. */
fun runDelay(delayMillis: Long, block: () -> Unit) = UiUtil.delay(delayMillis, block)
