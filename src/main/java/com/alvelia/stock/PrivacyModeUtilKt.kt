/*
 * Holds the notification name that PrivacyModeUtil posts each time its amount-hiding setting is
 * assigned, even when the value is unchanged.
 */
@file:JvmName("PrivacyModeUtilKt")

package com.alvelia.stock

const val NOTIFICATION_PRIVACY_MODE_CHANGED = "privacyModeChanged"
