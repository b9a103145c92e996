/*
 * Names the three prompt triggers, each carrying a string id.
 */
package com.alvelia.stock

enum class UpgradePromptTrigger(val id: String) {
    Limit("limit"), LockedData("locked_data"), Unprompted("unprompted");
}
