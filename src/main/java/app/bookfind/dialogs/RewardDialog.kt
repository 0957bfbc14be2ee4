/*
 * Holds a reward picker's model and renders it into views inflated elsewhere. switchMode refills
 * the items list with one mode's presets and then calls updateViews, which copies amount, unit and
 * selection into tagContainer's children by position. Both presets have nine entries with the
 * free-input entry last, so one set of views serves either mode.
 */
package app.bookfind.dialogs

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.NiceDialogFragment
import app.ui.binding.FlexTagsBinding

class RewardDialog(
    val activity: FragmentActivity,
    val onConfirm: (RewardItem) -> Unit
) {

    val items = mutableListOf<RewardItem>()
    lateinit var editText: EditText
    lateinit var dialog: NiceDialogFragment<FlexTagsBinding>
    lateinit var viewBinding: FlexTagsBinding

    init {
        items.addAll(createItems())
    }

    fun createItems(): List<RewardItem> {
        return mutableListOf(
            RewardItem(0, true, select = true),
            RewardItem(1, true),
            RewardItem(2, true),
            RewardItem(3, true),
            RewardItem(4, true),
            RewardItem(5, true),
            RewardItem(6, true),
            RewardItem(10, true),
            RewardItem(input = true, amount = 0, midou = true)
        )
    }

    /**
     * Rebuilding the list drops any earlier selection or typed amount, and the zero preset starts
     * out selected. The two header views are marked to show which mode is active.
     */
    fun switchMode(isMidou: Boolean) {
        viewBinding.titleText.isSelected = isMidou
        viewBinding.valueText.isSelected = !isMidou
        items.clear()
        items.addAll(
            if (isMidou) {
                createItems()
            } else {
                mutableListOf(
                    RewardItem(0, false, select = true),
                    RewardItem(10, false),
                    RewardItem(20, false),
                    RewardItem(30, false),
                    RewardItem(40, false),
                    RewardItem(50, false),
                    RewardItem(60, false),
                    RewardItem(100, false),
                    RewardItem(input = true, amount = 0, midou = false)
                )
            }
        )
        updateViews()
    }

    fun updateViews() {
        items.forEachIndexed { index, item ->
            val unit = if (item.midou) "金币" else "推荐票"
            if (item.input) {
                // The child at each index must be an EditText for the input item and a TextView
                // for every other item, so view order must match item order.
                val tagContainer = viewBinding.tagContainer.getChildAt(index) as EditText
                tagContainer.hint = "请输入$unit"
                // A zero amount leaves the field empty so the hint shows. The cursor is then moved
                // to the end of any text.
                tagContainer.setText(if (item.amount > 0) "${item.amount}" else null)
                tagContainer.setSelection(tagContainer.length())
                tagContainer.isSelected = item.select
            } else {
                val tagContainer = viewBinding.tagContainer.getChildAt(index) as TextView
                // A zero amount gets the no-reward label instead of a number followed by the unit.
                tagContainer.text = if (item.amount == 0) "无赏金" else "${item.amount}${unit}"
                tagContainer.isSelected = item.select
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
