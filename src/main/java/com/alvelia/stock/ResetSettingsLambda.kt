/*
 * Stamps Setting's last server sync date with the current time, but only when the response
 * "result" equals "success".
 */
package com.alvelia.stock

internal object ResetSettingsLambda : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
        if (Util.dictionaryString(responseDictionary, "result") == "success") {
            Setting.instance.serverSyncLastDate = Util.time()
        }
    }
}
