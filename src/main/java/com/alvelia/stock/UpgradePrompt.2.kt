package com.alvelia.stock

import android.os.Bundle

private const val UPGRADE_PROMPT_LOG_PREFIX = "[UpgradePrompt]"

/**
 * Every event carries trigger and plan; extra runs last and may overwrite either key.
 */
fun logUpgradeSheetEvent(
    name: String,
    trigger: UpgradePromptTrigger,
    planId: String?,
    extra: (Bundle) -> Unit = {}
) {
    val bundle = Bundle()
    bundle.putString("trigger", trigger.id)
    bundle.putString("plan", planId ?: stringEmpty)
    extra(bundle)
    try {
        UiUtil.mainActivity?.firebaseAnalytics?.a(bundle, name)
    } catch (e: Exception) {
    }
}

const val UPGRADE_PROMPT_UNPROMPTED_DELAY_MILLIS: Long = 4_000L
