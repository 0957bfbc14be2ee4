/*
 * Mutable state shared by the dialog's listeners: the download flag and the font name.
 */
package fontdialog

import androidx.fragment.app.Fragment

class FontDownloadState(
    val fragment: Fragment
) {
    var downloading: Boolean = false

    var fontName: String = ""
}
