/*
 * Checks that Language texts follow Setting.instance.userLanguageCode. With "system", a label
 * equals the app's string resource. After a code is set and reloadLocalizedDictionary runs, the
 * label comes from that language's dictionary. Each test initialises UiUtil and the database
 * before touching the setting.
 */
package com.alvelia.stock

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @Test
    fun labelComesFromResourcesOrFromTheChosenDictionary() {
        val context = RuntimeEnvironment.getApplication()
        UiUtil.initUiUtil(context)
        DatabaseUtil.prepareDatabase()

        Setting.instance.userLanguageCode = "system"
        assertEquals(context.getString(R.string.account), Language.account)

        Setting.instance.userLanguageCode = "de"
        // The reload comes after the code changes, so Language reads the newly chosen dictionary.
        Language.reloadLocalizedDictionary()
        assertEquals("Konto", Language.account)
    }

    @Test
    fun stockAlertTextNamesTheCompanyAndOptionAlertTextTheOptionSummary() {
        val context = RuntimeEnvironment.getApplication()
        UiUtil.initUiUtil(context)
        DatabaseUtil.prepareDatabase()

        // Every listed code, "system" included, must keep both placeholders inside its alert
        // texts.
        for (code in listOf("system", "en", "de", "ko", "zh-Hant")) {
            Setting.instance.userLanguageCode = code
            Language.reloadLocalizedDictionary()
            assertTrue(code, Language.stockMessageAlertTextStock.contains("[Company Name]"))
            assertTrue(code, Language.stockMessageAlertTextStockOption.contains("[Option Summary]"))
        }
    }
}
