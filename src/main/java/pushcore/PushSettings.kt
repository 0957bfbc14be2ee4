package pushcore

import android.content.Context
import core.AppContext

/** What the push module keeps across starts: whether the user alias is set at JPush. */
object PushSettings {
    private val preferences get() = AppContext.context.getSharedPreferences("xb_push", Context.MODE_PRIVATE)

    var isPushed: Boolean
        get() = preferences.getBoolean("is_pushed", false)
        set(value) = preferences.edit().putBoolean("is_pushed", value).apply()
}
