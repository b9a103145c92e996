package com.alvelia.stock

/**
 * Hands a typed list to code that takes a list of a wider element type (T is the argument's
 * element type, or the wider one the caller asks for), as the same list, so that in-place changes
 * (sorting, adding) reach the caller's list. A read-only list is copied.
 */
@Suppress("UNCHECKED_CAST")
fun <T> upcast(list: List<T>): MutableList<T> =
    if (list is MutableList<*>) list as MutableList<T> else list.toMutableList()

@JvmName("upcastReceiver")
fun <T> List<T>.upcast(): MutableList<T> = upcast(this)
