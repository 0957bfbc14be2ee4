/*
 * Writes one string setting into the page listener's prefs under the given key.
 */
package app.settings

import page.PageListener

class PrefsWriter(val pageListener: PageListener) {
    fun putSetting(key: String, value: String) {
        pageListener.prefs.put(key, value)
    }
}
