package settings.handlers

import com.mileno.book.common.usercenter.settings.ActivitySetting
import java.util.Locale
import app.settings2.LanguageManager
import app.router3.RouteResult
import app.cache3.CacheStores as MMKVHelper

/**
 * LanguageChangeHandler — (RouteResult) -> Unit lambda。
 *
 * 从 Result 的 Intent extras 中取出 "local" key 的 Locale，
 * 在 LanguageManager.supportedLocales 中匹配；若找到则保存并 applyAppLocale() 应用语言变更，
 * 随后 finish() 当前 ActivitySetting。
 */
class LanguageChangeHandler(private val setting: ActivitySetting) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        if (result.hasExtras("local")) {
            // A missing extra or a non-Locale value gives null. Then nothing happens, and the
            // screen is not finished.
            val key = result.data?.getSerializableExtra("local") as? Locale
            key?.let {
                val entry = LanguageManager
                    .supportedLocales.firstOrNull { it.first == key }
                val resultText = entry?.first?.toString()
                // Only a Locale found in supportedLocales is saved and applied. An unsupported
                // Locale still finishes the screen without changing the language.
                if (resultText != null) {
                    MMKVHelper.config.putString("KEY_SIMPLE_LANGUAGE", resultText)
                    LanguageManager.applyAppLocale()
                }
                setting.finish()
            }
        }
    }
}
