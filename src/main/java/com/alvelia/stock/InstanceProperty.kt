package com.alvelia.stock

import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * The value of this object's property named [name], read by reflection (sorting, grouping and
 * listing by a field name). Null when the class has no such property.
 */
fun Any.instanceProperty(name: String): Any? {
    val property = this::class.memberProperties.firstOrNull { it.name == name } ?: return null
    property.isAccessible = true
    return property.getter.call(this)
}
