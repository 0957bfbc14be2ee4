package app.writer

import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import app.ui.binding.SearchBarBinding5
import app.measurement.CoroutineLauncher
import app.ui.showSoftInput

class RenameDialogInit(
    private val fragment: PenNameFragment,
) : (SearchBarBinding5, NiceDialogFragment<SearchBarBinding5>) -> Unit {
    override fun invoke(
        viewBinding: SearchBarBinding5,
        dialog: NiceDialogFragment<SearchBarBinding5>,
    ) {
        viewBinding.actionText.text = "修改笔名"
        // Prefills the current author name, and the next lines put the cursor at its end.
        viewBinding.etNickName.setText(fragment.data.authorName)
        viewBinding.etNickName.isSelected = true

        viewBinding.etNickName.setSelection(viewBinding.etNickName.length())

        viewBinding.etNickName.showSoftInput(delay = 300L)

        // titleText acts as cancel: it hides the keyboard and closes the dialog without saving.
        viewBinding.titleText.setDebouncedClickListener {
            KeyboardUtils.hideSoftInput(viewBinding.etNickName)
            dialog.dismiss()
        }

        // hintText confirms. An empty name is ignored and the dialog stays open. The update runs
        // in the fragment's lifecycle scope.
        viewBinding.hintText.setDebouncedClickListener {
            val name: String = viewBinding.etNickName.text.toString()
            if (name.isNotEmpty()) {
                KeyboardUtils.hideSoftInput(viewBinding.etNickName)
                dialog.dismiss()

                CoroutineLauncher.launch(fragment.lifecycleScope) {
                    UpdateNameCoroutine(fragment, name).run()
                }
            }
        }
    }
}
