/*
 * Keeps a list of nine reward entries whose positions match, one for one, the child views of
 * viewBinding.itemContainer. setInputMode marks the chosen tab and replaces the list with one of
 * two preset lists, chosen by the midou flag. It then calls refreshRows, which copies each entry's
 * amount and selection into the view at the same index. viewBinding is lateinit, so it must be
 * assigned before setInputMode or refreshRows runs. The first entry starts selected with amount 0,
 * and the last is the free-input entry backed by an EditText.
 */
package app.activity

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import databinding.RewardPickerBinding
import app.dialog.ViewBindingDialogFragment

class RewardAmountPicker(val activity: FragmentActivity, val onConfirm: (RewardItem) -> Unit) {



    var dialog: ViewBindingDialogFragment<*>? = null

    /**
     * Set by the setup code to the EditText of the input entry.
     */
    var focusedEdit: EditText? = null

    lateinit var viewBinding: RewardPickerBinding


    /**
     * Starts with the midou presets so the setup code can build one child view per entry before
     * setInputMode runs.
     */
    val items = mutableListOf<RewardItem>().apply {
        addAll(defaultItems())
    }

    fun defaultItems(): List<RewardItem> {
        return listOf(
            RewardItem(0, true, input = false, select = true),
            RewardItem(1, true),
            RewardItem(2, true),
            RewardItem(3, true),
            RewardItem(4, true),
            RewardItem(5, true),
            RewardItem(6, true),
            RewardItem(10, true),
            RewardItem(0, true, input = true)
        )
    }

    /**
     * For example, setInputMode(false) loads amounts 0, 10, 20, 30, 40, 50, 60 and 100 plus an
     * input entry, with the first entry selected.
     */
    fun setInputMode(midou: Boolean) {
        viewBinding.midouTab.isSelected = midou
        viewBinding.cashTab.isSelected = !midou
        items.clear()
        if (midou) {
            items.addAll(defaultItems())
        } else {
            items.addAll(
                listOf(
                    RewardItem(0,  false, input = false, select = true),
                    RewardItem(10,  false),
                    RewardItem(20,false),
                    RewardItem(30,false),
                    RewardItem(40,  false),
                    RewardItem(50,false),
                    RewardItem(60,false),
                    RewardItem(100,false),
                    RewardItem(0,false, input = true)
                )
            )
        }
        refreshRows()
    }

    fun refreshRows() {
        // Each cast assumes the child at this index has the view type built for that entry; a
        // mismatch throws ClassCastException.
        items.forEachIndexed { index, item ->
            val unit = if (item.midou) "" else ""
            if (item.input) {
                (viewBinding.itemContainer.getChildAt(index) as EditText).apply {
                    hint = "${unit}"
                    // An amount of 0 leaves the field empty so the hint shows; setSelection then
                    // puts the cursor at the end of the text.
                    setText(if (item.amount > 0) item.amount.toString() else null)
                    setSelection(length())
                    isSelected = item.select
                }
            } else {
                (viewBinding.itemContainer.getChildAt(index) as TextView).apply {
                    // The amount-0 preset entry shows empty text instead of "0".
                    text = if (item.amount == 0) "" else item.amount.toString() + unit
                    isSelected = item.select
                }
            }
        }
    }

    data class RewardItem(
        var amount: Int,
        val midou: Boolean,
        val input: Boolean = false,
        var select: Boolean = false
    )
}
