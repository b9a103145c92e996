package com.alvelia.stock

import java.util.LinkedList
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap

/*
 * Casts of loosely typed values (decoded JSON, cache entries, table items). The ...OrNull forms
 * give null when the value is not of the kind asked for; castList and castDictionary give an empty
 * one instead. A list or map is handed back as the same object, so changes reach the original; a
 * read-only one is copied.
 */

@Suppress("UNCHECKED_CAST")
fun <T> castListOrNull(value: Any?): MutableList<T>? = when (value) {
    is ArrayList<*>, is LinkedList<*> -> value as MutableList<T>
    is List<*> -> value.toMutableList() as MutableList<T>
    else -> null
}

@JvmName("castListOrNullReceiver")
fun <T> Any?.castListOrNull(): MutableList<T>? = castListOrNull(this)

fun <T> castList(value: Any?): MutableList<T> = castListOrNull(value) ?: mutableListOf()

@JvmName("castListReceiver")
fun <T> Any?.castList(): MutableList<T> = castList(this)

@Suppress("UNCHECKED_CAST")
fun <K, V> castMapOrNull(value: Any?): MutableMap<K, V>? = when (value) {
    is HashMap<*, *>, is TreeMap<*, *>, is ConcurrentHashMap<*, *> -> value as MutableMap<K, V>
    is Map<*, *> -> value.toMutableMap() as MutableMap<K, V>
    else -> null
}

/** Without type arguments: a map whose keys may be of any kind (dates, symbols). */
@JvmName("castAnyMapOrNull")
fun castMapOrNull(value: Any?): MutableMap<Any, Any?>? = castMapOrNull<Any, Any?>(value)

fun castDictionaryOrNull(value: Any?): MutableMap<String, Any>? = castMapOrNull<String, Any>(value)

@JvmName("castDictionaryOrNullReceiver")
fun Any?.castDictionaryOrNull(): MutableMap<String, Any>? = castDictionaryOrNull(this)

fun castDictionary(value: Any?): MutableMap<String, Any> = castDictionaryOrNull(value) ?: mutableMapOf()

@Suppress("UNCHECKED_CAST")
fun castReadOnlyListOrNull(value: Any?): List<Any?>? = value as? List<Any?>

@Suppress("UNCHECKED_CAST")
fun castReadOnlyMapOrNull(value: Any?): Map<String, Any?>? = value as? Map<String, Any?>

@Suppress("UNCHECKED_CAST")
fun <K, V> castReadOnlyMap(value: Any?): Map<K, V> = value as? Map<K, V> ?: emptyMap()

/** The value as T, or null when it is not one (a generic T is checked by its class only). */
inline fun <reified T> tryCast(value: Any?): T? = value as? T

inline fun <reified T> castNotNull(value: Any?): T? = tryCast(value)

@JvmName("castNotNullReceiver")
inline fun <reified T> Any?.castNotNull(): T? = tryCast(this)
