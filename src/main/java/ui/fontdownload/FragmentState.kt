package ui.fontdownload

import androidx.fragment.app.Fragment

class FragmentState(val fragment:Fragment) {
    @JvmField
    var pending = false
    /**
     * ClickBinder shows this as the dialog label.
     */
    var label = ""
}
