package app.net

import android.content.Context
import android.content.pm.PackageManager

/** The build's values (FLAVOR ...), kept as meta-data of the application in the manifest. */
object AppConfig {
    fun get(context: Context, key: String): Any? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.get(key)
}
