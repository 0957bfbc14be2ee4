package ui.fontdownload

import androidx.fragment.app.Fragment

class FragmentState(val fragment:Fragment) {
    @JvmField
    var pending = false
    /**
     * ClickBinder shows this as the dialog label.
     */
    var label = ""

    /** The server address the upload dialog shows: [label] under the name the font upload start sets. */
    var host: String
        get() = label
        set(value) { label = value }

    /** Whether the upload server started, so the dialog has a server to close: [pending] under the upload start's name. */
    var requestSuccessful: Boolean
        get() = pending
        set(value) { pending = value }
}
