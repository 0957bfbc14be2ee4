/*
 * Sets up the tag-entry dialog for FragmentBookScore. It opens the keyboard on the input, and
 * cancel closes the dialog. Confirm checks the trimmed text, dismisses the dialog, and submits the
 * label for the fragment's bookId. On a non-null result it appends a tag button to the fragment's
 * tagsLayout.
 */
package app.bookscore

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexboxLayout
import com.mileno.book.common.drarator.DraraTorApi
import app.binding.TagDialogBinding
import app.dialog.NiceDialogFragment
import kotlinx.coroutines.launch
import app.http.cache.tryAwait
import textutil.trimmedText
import app.ui.ToastUtils2 as ToastUtils
import util.DensityUtils as DensityUtil
import app.viewer.KeyboardUtils as KeyboardUtil
import app.util2.setDebouncedClickListener

class TagDialogInitializer(private val fragment: FragmentBookScore) :
    (TagDialogBinding, NiceDialogFragment<TagDialogBinding>) -> Unit {

    override fun invoke(
        viewBinding: TagDialogBinding,
        dialog: NiceDialogFragment<TagDialogBinding>
    ) {
        // 设置自动获取焦点
        viewBinding.etTag.isSelected = true
        KeyboardUtil.showKeyboard(viewBinding.etTag, 300L)

        viewBinding.tvCancel.setDebouncedClickListener {
            KeyboardUtil.hideKeyboard(viewBinding.etTag)
            dialog.dismiss()
        }

        viewBinding.tvConfirm.setDebouncedClickListener {
            val tagName = viewBinding.etTag.trimmedText()
            // Trimmed input needs at least 2 characters; " a " trims to "a" (length 1), so only a
            // toast shows and the dialog stays open.
            if (tagName.length < 2) {
                ToastUtils.show("输入内容太短了")
                return@setDebouncedClickListener
            }

            KeyboardUtil.hideKeyboard(viewBinding.etTag)
            dialog.dismiss()

            // Runs in the fragment's scope because the dialog is already dismissed; the request is
            // cancelled if the fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                val result = DraraTorApi.addBookLabel(bookId=fragment.bookId, bookLabel=tagName).tryAwait()
                // A null result adds no button and shows no message.
                if (result != null) {
                    // 添加标签按钮到tagsLayout
                    val tagButton = fragment.createTagButton(tagName, false)
                    val layoutParams = FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        val margin = DensityUtil.dp2px(10f)
                        // Top and right margins of 10dp separate the new tag from its neighbours
                        // in the flex layout.
                        setMargins(0, margin, margin, 0)
                    }
                    fragment.viewBinding.tagsLayout.addView(tagButton, layoutParams)
                    ToastUtils.show("标签添加成功，平台审核后显示")
                }
            }
        }
    }
}
