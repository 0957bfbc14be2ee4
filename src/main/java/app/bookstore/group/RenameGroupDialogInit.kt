/*
 * Fills in the rename-group dialog: it focuses the input field, lets Cancel close the keyboard and
 * dialog, and lets Confirm validate the typed name before starting SetGroupNameTask. The task runs
 * in the fragment's view model scope, so it is not tied to the dialog's lifetime. The dialog is
 * dismissed before the name is compared with reserved or current names, so a rejected name closes
 * the dialog with no message.
 */
package app.bookstore.group

import androidx.lifecycle.viewModelScope
import adsdk.util.AdUtils
import app.dialog.NiceDialogFragment
import app.group.viewmodel.SetGroupNameTask
import app.ui.ToastUtils2
import app.ui.binding.SearchCardBinding
import com.blankj.utilcode.util.NetworkUtils
import app.util.closeInputMethod
import app.util.selectedWithDelay
import app.util2.addOnClickListener
import app.util5.getResString
import com.mileno.book.R
import kotlinx.coroutines.launch

class RenameGroupDialogInit(private val fragment: BookStoreGroupDetailFragment) : (SearchCardBinding, NiceDialogFragment<SearchCardBinding>) -> Unit {
    
    override fun invoke(binding: SearchCardBinding, baseNiceDialog: NiceDialogFragment<SearchCardBinding>) {

        binding.labelThree.text = AdUtils.translateText("重命名分组")
        binding.etInput.run {
            isSelected = true
            selectedWithDelay(this, 300L)
        }
        
        binding.labelOne.addOnClickListener {
            closeInputMethod(binding.etInput)
            baseNiceDialog.dismiss()
        }
        binding.labelTwo.addOnClickListener {
            val name = binding.etInput.text.toString()
            // An empty name keeps the dialog open and does nothing.
            if (name.isNotEmpty()) {
                closeInputMethod(binding.etInput)
                baseNiceDialog.dismiss()
            } else {
                return@addOnClickListener
            }
            val viewModel = fragment.viewModel
            // The names "0" and the default-group name are rejected, as is the group's current
            // name, so no request is sent when the name has not changed.
            if(name == "0"
                || name == "默认分组"
                || name == viewModel.nameLiveData.value){
                return@addOnClickListener
            }

            if(!NetworkUtils.isConnected()){
                ToastUtils2.show(getResString(R.string.description_no_network))
                return@addOnClickListener
            }
            // viewModelScope keeps the rename running after the dialog has already been dismissed.
            viewModel.viewModelScope.launch(
                block = SetGroupNameTask(viewModel, name)
            )

        }
    }
}
