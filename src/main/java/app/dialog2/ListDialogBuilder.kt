/*
 * Settings holder for ListDialog; selectedIndex defaults to -1, so no row starts selected.
 */
package app.dialog2

import android.content.Context
import android.content.DialogInterface

class ListDialogBuilder(val context: Context) {

    var items: List<CharSequence>? = null

    var selectedIndex: Int = -1

    var listener: DialogInterface.OnClickListener? = null

    var cancelable: Boolean = true
}
