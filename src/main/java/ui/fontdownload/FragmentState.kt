package ui.fontdownload

import androidx.fragment.app.Fragment

class FragmentState(val fragment:Fragment) {
    var pending = false
    /**
     * ClickBinder shows this as the dialog label.
     */
    var label = ""
}
