/*
 * For a successful response, copies each "userSettingList" entry whose key matches a local
 * SettingItem and whose value differs into that item and saves it via BaseSetting, then stamps the
 * last sync date; a non-success result changes nothing.
 */
package com.alvelia.stock

internal object SyncIncrementalSettingsLambda : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
        if (Util.dictionaryString(responseDictionary, "result") != "success") {
            return
        }
        val itemDictionaryList: List<Map<String, Any?>> =
            Util.dictionaryDictionaryList(
                responseDictionary, "userSettingList"
            )
        for (itemDictionary in itemDictionaryList) {
            val key: String = Util.dictionaryString(itemDictionary, "key")
            // Keys with no local SettingItem are skipped.
            val settingItem: SettingItem = Setting.instance.settingItemByKey(key)
                ?: continue
            val newValue: String = Util.dictionaryString(itemDictionary, "value")
            val oldValue: String? = settingItem.value
            if (newValue == oldValue) {
                continue
            }
            settingItem.value = newValue
            BaseSetting.saveSettingFromSynced(settingItem)
        }
        // Stamped even when no entry changed.
        Setting.instance.serverSyncLastDate = Util.time()
    }
}
