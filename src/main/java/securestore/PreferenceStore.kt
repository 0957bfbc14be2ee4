/*
 * Minimal boolean key-value reading contract, plus a property delegate that reads through it.
 */
package securestore

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

interface PreferenceStore {

    fun getBoolean(key: String, defValue: Boolean): Boolean

    /**
     * 以属性委托方式读取布尔值
     */
    class BooleanPreference(
        val key: String,
        val defaultValue: Boolean = false,
    ) : ReadOnlyProperty<PreferenceStore, Boolean> {

        override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): Boolean {
            // Queries the store on every property access; the value is not cached here.
            return thisRef.getBoolean(key, defaultValue)
        }
    }
}
