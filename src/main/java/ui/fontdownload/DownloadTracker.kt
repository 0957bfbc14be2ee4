/*
 * Keeps a lazily created string map per fragment, keyed by download URL in the font callback.
 */
package ui.fontdownload

import androidx.fragment.app.Fragment

class DownloadTracker(@JvmField val fragment: Fragment) {
    val downloads by lazy {
        mutableMapOf<String, String>()
    }
}
