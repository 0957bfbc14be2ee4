package adsdk.util

import app.cache3.CacheStores
import app.settings2.LanguageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The texts follow the language setting: traditional characters only when the traditional language is stored. */
@RunWith(RobolectricTestRunner::class)
class AdUtilsTest {

    @Test
    fun convertsOnlyForTheTraditionalLanguage() {
        LanguageManager.getCurrentLanguage()
        assertEquals("确定要删除书籍吗？", AdUtils.convertLanguage("确定要删除书籍吗？"))
        CacheStores.config.putString("KEY_SIMPLE_LANGUAGE", LanguageManager.defaultLocale.toString())
        assertEquals("確定要刪除書籍嗎？", AdUtils.convertLanguage("确定要删除书籍吗？"))
        assertEquals("", AdUtils.convertLanguage(null))
    }
}
