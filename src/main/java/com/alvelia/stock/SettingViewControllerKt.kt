/*
 * Declares ADMIN_PASSWORD, a private compile-time string constant visible only in this file.
 */
@file:JvmName("SettingViewControllerKt")

package com.alvelia.stock

private const val ADMIN_PASSWORD = "ADMIN_PASSWORD_PLACEHOLDER"
