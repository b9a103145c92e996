package com.alvelia.stock

/**
 * Holds the one model object a list adapter shows (for example the favourite stock quote group),
 * so screens sharing the controller read and replace the same object.
 */
class ArrayAdapterController<T>(var item: T)
