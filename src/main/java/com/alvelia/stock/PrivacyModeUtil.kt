package com.alvelia.stock

import android.content.Context

object PrivacyModeUtil {

    private const val PREFS = "stock.privacy"

    private const val KEY = "privacyModeHidesAmounts"

    /**
     * The fixed-length mask shown in place of every hidden amount. It never encodes
     * the real value's length or digits.
     */
    const val maskText = "•••••"

    /**
     * Reads false until a value has been stored. apply() updates the in-memory preferences at
     * once, so observers of the notification read the new value.
     */
    var hidesAmounts: Boolean
        get() {
            return UiUtil.ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY, false)
        }
        set(value) {
            UiUtil.ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY, value).apply()
            NotificationCenter.postNotification(NOTIFICATION_PRIVACY_MODE_CHANGED)
        }

    /**
     * Returns [maskText] when [hidden] is true; otherwise returns [text] unchanged.
     * Call sites that don't pass [hidden] explicitly read the global toggle.
     */
    fun amountText(text: String, hidden: Boolean = hidesAmounts): String {
        return if (hidden) maskText else text
    }
}
