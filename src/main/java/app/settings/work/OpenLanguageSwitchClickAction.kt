/*
 * Routes to the language picker and waits for an OK result that carries a "local" extra, which is
 * read as a Locale. If that locale is in LanguageSettings.supportedLanguages, it is saved under
 * KEY_SIMPLE_LANGUAGE and then applied. The activity finishes whenever a Locale comes back,
 * supported or not.
 */
package app.settings.work

import android.widget.LinearLayout
import app.cache3.CacheStores
import app.usercenter.LanguageSettings
import com.mileno.book.common.usercenter.settings.ActivitySetting
import router.RouteBuilder.RouteBuilderBuilder
import java.lang.ref.WeakReference
import java.util.Locale

class OpenLanguageSwitchClickAction(private val activity: ActivitySetting) :
    Function1<LinearLayout, Unit> {
    override fun invoke(p1: LinearLayout) {
        RouteBuilderBuilder().apply {
            this@apply.context = WeakReference(activity)
            this@apply.setPath("/app/fragment_switch_language")
            this@apply.navigate {
                if (it.isOkWithExtra("local")) {
                    val find = it.data
                        ?.getSerializableExtra("local") as? Locale
                    if (find != null) {
                        // Only supported locales are stored and applied
                        val localeInfo =
                            LanguageSettings.supportedLanguages.find { pair -> pair.first == find }
                        if (localeInfo != null) {
                            // Locale.toString yields forms such as "en" or "zh_CN", and that
                            // string is what gets cached.
                            val key = find.toString()
                            CacheStores.getConfig()
                                .putString("KEY_SIMPLE_LANGUAGE", key)
                            LanguageSettings.applyLanguage()
                        }
                        activity.finish()
                    }
                }
            }
        }
    }
}
