package com.alvelia.stock

/**
 * Const values are inlined at each use at compile time.
 */
const val DEFAULT_SOUND_NAME = "Default"
const val NO_EMAIL_ALERT_TEXT = "No Email Notification"
const val NO_SMS_ALERT_TEXT = "No Sms Notification"
