/*
 * A bottom dialog whose view binding is handed to a ParcelableBean kept in listener; the bean is
 * written to the saved state under "listener" and read back in onCreate, so a recreated dialog can
 * bind its views again without the original caller.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable

class ActionSheetDialog : BaseBottomDialog() {

    var listener: ParcelableBean? = null

    /**
     * The layout comes from layoutResId, which the caller must set before the dialog is shown.
     */
    override fun getLayoutResId(): Int = layoutResId

    override fun onBind(holder: ViewHolder, dialog: BaseBottomDialog) {
        if (listener != null) {
            listener!!.bind(holder, dialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var bean: Parcelable? = null
        // On a first creation there is no saved state and listener keeps whatever the caller set.
        if (savedInstanceState != null) {
            bean = savedInstanceState.getParcelable<Parcelable>("listener")
        }
        if (bean != null) {
            // Replaces the listener only when a saved bean exists.
            listener = bean as ParcelableBean?
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (listener != null) {
            outState.putParcelable("listener", listener)
        }
    }
}
