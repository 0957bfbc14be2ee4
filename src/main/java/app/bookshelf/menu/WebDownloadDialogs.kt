/*
 * Holds a host fragment and a static downloadPending flag shared by download actions.
 */
package app.bookshelf.menu

import androidx.fragment.app.Fragment

internal class WebDownloadDialogs(val fragment: Fragment) {

    companion object {
        @Deprecated("")
        @JvmField
        var downloadPending = false
    }
}
