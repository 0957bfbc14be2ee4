/*
 * Acts as the binding callback that connects a RewardAmountPicker to its inflated dialog view. It
 * stores the binding on the picker and attaches click listeners, each given a numeric code. It
 * then inflates one child view per picker entry: an EditText for the input entry and a TextView
 * for the others. The order matters, because setInputMode(true) runs last and refreshRows reads
 * those children back by index.
 */
package app.activity

import app.action.ClickHandler
import android.view.LayoutInflater
import app.click.SwitchClickListener
import com.frame.reader.style.dialog.ChoiceClickListener
import databinding.ItemAmountInputBinding
import databinding.ItemAmountTextBinding
import databinding.RewardPickerBinding
import app.dialog.ViewBindingDialogFragment
import util.DensityUtils
import util.ScreenUtils

class RewardPickerSetup(private val picker: RewardAmountPicker) : (RewardPickerBinding, ViewBindingDialogFragment<*>) -> Unit {


    override fun invoke(binding: RewardPickerBinding, dialog: ViewBindingDialogFragment<*>) {

        picker.viewBinding = binding
        binding.let {
            it.confirmButton.setOnClickListener(SwitchClickListener(picker,10))
            it.midouTab.setOnClickListener(ClickHandler(picker,6))
            it.cashTab.setOnClickListener(ui.click.ClickHandler(picker,9))

            // For example, a 1080 px screen at density 3 gives (1080 - 90 - 96) / 5 - 1 = 177 px.
            // This fits five cells and four 8 dp gaps between 15 dp side margins.
            val itemWidth =
                (ScreenUtils.screenWidth() - DensityUtils.dp(15f) * 2 - DensityUtils.dp(8f) * 4) / 5 - 1
            // For example, 24 + 177 * 2 = 378 px, so the input cell spans two cells plus the gap
            // between them.
            val editWidth = DensityUtils.dp(8f) + itemWidth * 2


            // Clearing first stops a second invocation from adding duplicate children, which would
            // break the index match with picker.items.
            it.itemContainer.removeAllViews()

            picker.items.forEachIndexed { index, item ->
                if (picker.items[index].input) {

                    ItemAmountInputBinding.inflate(
                        LayoutInflater.from(it.root.context),
                        it.itemContainer,
                        true
                    ).apply {
                        root.layoutParams.width = editWidth
                        // The touch and text listeners receive the entry index so they can update
                        // the matching RewardItem.
                        root.setOnTouchListener(SelectionTouchListener(picker,binding,index))
                        root.addTextChangedListener(AmountTextWatcher(picker,index))
                        picker.focusedEdit = root
                    }
                } else {
                    ItemAmountTextBinding.inflate(
                        LayoutInflater.from(it.root.context),
                        it.itemContainer,
                        true
                    ).apply {
                        root.layoutParams.width = itemWidth
                        root.setOnClickListener(ChoiceClickListener(picker,index,1))
                    }
                }
            }
            picker.setInputMode(true)
        }

    }
}
