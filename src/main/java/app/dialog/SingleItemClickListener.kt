package app.dialog

import android.view.View

/**
 * The button of a one-item action sheet: closes the sheet, then hands the item to its callback.
 * [type] is the branch number the sheet's listeners share; the sheet only passes 0.
 */
class SingleItemClickListener(
    private val dialog: BaseBottomDialog,
    private val item: ActionSheetBuilder.ActionItem,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        item.callback?.invoke(item)
    }
}
