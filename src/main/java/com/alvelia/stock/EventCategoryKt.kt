/*
 * Holds a shared default EventCategory that Java sees through EventCategoryKt.
 */
@file:JvmName("EventCategoryKt")

package com.alvelia.stock

val eventCategoryEmpty = EventCategory()
