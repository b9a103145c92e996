/*
 * Constants: a local user id, a notification name, a preference key.
 */
package com.alvelia.stock

const val LOCAL_USER_ID = "DefaultUserId"

const val NOTIFICATION_PERSISTENCE_CHANGED_USER = "notification_chat_persistence_changed_user"

const val PREFERENCE_CLOUD_SETTING_DIRTY_KEY_LIST = "cloudSettingDirtyKeyList"
