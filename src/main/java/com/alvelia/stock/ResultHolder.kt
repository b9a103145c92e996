package com.alvelia.stock

/** Mutable box so a callback can hand its result back to the caller. */
class ResultHolder<T>(var value: T? = null)
