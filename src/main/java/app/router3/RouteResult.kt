/*
 * Wraps an activity's result code and data Intent. Success means the result code equals
 * Activity.RESULT_OK.
 */
package app.router3

import android.app.Activity
import android.content.Intent

data class RouteResult(
    val resultCode: Int,
    val data: Intent?
) {

    val intent: Intent?
        get() = data

    /**
     * Renaming the getter to success avoids a JVM signature clash with the isSuccess() function
     * below. Without the rename, both would compile to isSuccess().
     */
    @get:JvmName("success")
    val isSuccess: Boolean
        get() = resultCode == Activity.RESULT_OK

    fun isSuccess() = isSuccess

    /**
     * Returns false when data is null or the extra is missing.
     */
    fun getBoolean(name: String) = data?.getBooleanExtra(name, false) ?: false

    fun matches(vararg keys: String) = hasExtras(*keys)

    fun hasExtras(vararg keys: String): Boolean {
        // A result that is not OK gives false even when the extras exist. An OK result with no
        // keys gives true.
        if(resultCode != Activity.RESULT_OK){
            return false
        }
        keys.forEach { k ->
            if(!(data?.hasExtra(k)?:false)){
                return false
            }
        }
        return true
    }
}
