package com.alvelia.stock

/** An out parameter: the TA-Lib calls write their begin index and element count into it. */
class OutputRef<T>(var value: T? = null)
