package com.alvelia.stock

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * The value of this object's property named [name], read by reflection (sorting, grouping and
 * listing by a field name); a dotted name ("statAllTime.profit") reads each part in turn. Null when
 * a class has no such property.
 */
fun Any.instanceProperty(name: String): Any? = name.split('.').fold(this as Any?) { owner, part ->
    val property = owner?.let { it::class.memberProperties.firstOrNull { p -> p.name == part } } ?: return null
    property.isAccessible = true
    property.getter.call(owner)
}

/** Whether this object's class has a property named [name] (the check before instanceProperty). */
fun Any.instanceContainsProperty(name: String): Boolean =
    this::class.memberProperties.any { it.name == name }

/**
 * Sets this object's property named [key] by reflection. A missing or read-only property throws.
 */
@Suppress("UNCHECKED_CAST")
fun Any.instancePropertySet(key: String, value: Any?) {
    val property = this::class.memberProperties.first { it.name == key } as KMutableProperty1<Any, Any?>
    property.isAccessible = true
    property.setter.call(this, value)
}
