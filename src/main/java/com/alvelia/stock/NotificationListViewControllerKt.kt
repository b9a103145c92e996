/*
 * Declares a top-level constant, 50, under a fixed JVM class name.
 */
@file:JvmName("NotificationListViewControllerKt")

package com.alvelia.stock

const val LIST_LIMIT: Int = 50
