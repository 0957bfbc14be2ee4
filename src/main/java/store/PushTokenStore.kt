package store

import android.content.Context
import core.AppContext

/** The Firebase messaging token, kept across starts (the latest one replaces the one before). */
object PushTokenStore {
    fun updateToken(token: String) {
        AppContext.context.getSharedPreferences("xb_push", Context.MODE_PRIVATE).edit().putString("token", token).apply()
    }
}
