/*
 * Defines the keys shared by the subscription message settings, stored preferences and override
 * path, plus the ordered list of fields that fromSetting keeps.
 */
package com.alvelia.stock

const val SUBSCRIPTION_MESSAGE_ANNOUNCEMENT_ID = "subscriptionMessage"
const val SUBSCRIPTION_MESSAGE_CONFIG_PARAM_KEY = "subscriptionMessageConfig"
const val SUBSCRIPTION_MESSAGE_CONFIG_PARAM_VALUE = "1"
const val SUBSCRIPTION_MESSAGE_END_DATE_KEY = "subscriptionMessageEndDate"
const val SUBSCRIPTION_MESSAGE_INTENT_ACTION = "subscriptionMessageOverride"
const val SUBSCRIPTION_MESSAGE_MAX_VERSION_KEY = "subscriptionMessageMaxVersion"
const val SUBSCRIPTION_MESSAGE_MIN_VERSION_KEY = "subscriptionMessageMinVersion"
const val SUBSCRIPTION_MESSAGE_OVERRIDE_PREFS_KEY = "subscriptionMessageOverride"
const val SUBSCRIPTION_MESSAGE_PREFS_KEY = "subscriptionMessage"
const val SUBSCRIPTION_MESSAGE_PREFS_NAME = "subscriptionMessage"
const val SUBSCRIPTION_MESSAGE_START_DATE_KEY = "subscriptionMessageStartDate"
const val SUBSCRIPTION_MESSAGE_TEXT_KEY = "subscriptionMessageText"
const val SUBSCRIPTION_MESSAGE_TITLE_KEY = "subscriptionMessageTitle"

/**
 * This order sets the insertion order of the map that fromSetting builds. The announcement id,
 * config param and override keys are not in the list, so fromSetting never keeps them.
 */
internal val subscriptionMessageFields = listOf(
    SUBSCRIPTION_MESSAGE_TITLE_KEY,
    SUBSCRIPTION_MESSAGE_TEXT_KEY,
    SUBSCRIPTION_MESSAGE_START_DATE_KEY,
    SUBSCRIPTION_MESSAGE_END_DATE_KEY,
    SUBSCRIPTION_MESSAGE_MIN_VERSION_KEY,
    SUBSCRIPTION_MESSAGE_MAX_VERSION_KEY
)
