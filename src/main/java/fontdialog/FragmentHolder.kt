/*
 * Pairs a fragment with a lazily created map that FontDownloadCallback clears by down_url.
 */
package fontdialog

import androidx.fragment.app.Fragment

class FragmentHolder(val fragment: Fragment) {

    val downloadMap by lazy {
        mutableMapOf<String, String>()
    }
}
