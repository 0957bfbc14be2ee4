/*
 * Uses a shared search-bar layout as the nickname editor. hintText acts as cancel and titleText as
 * submit, and both have debounced click listeners. On submit, the keyboard is hidden and the
 * dialog is dismissed before setNickName is launched in the fragment's lifecycle scope. The update
 * therefore runs after the dialog is gone, but it is cancelled along with that lifecycle.
 */
package app.userinfo

import androidx.lifecycle.lifecycleScope
import app.ui.binding.SearchBarBinding5
import app.util2.setDebouncedClickListener
import app.dialog.NiceDialogFragment
import kotlinx.coroutines.launch
import app.usercenter.UserCenter
import app.viewer.KeyboardUtils as KeyboardHelper
import app.ui.showSoftInput
import com.mileno.book.R

/**
 * 昵称弹窗：聚焦输入框并以当前昵称为提示 → 300ms 后弹出键盘 → 取消按钮收起键盘并关闭 →
 * 提交按钮：输入非空时收起键盘、关闭弹窗并在协程中更新昵称。
 */
internal class NickNameDialogBinder(
    private val fragment: UserInfoFragment
) : (SearchBarBinding5, NiceDialogFragment<SearchBarBinding5>) -> Unit {
    override fun invoke(
        viewBinding: SearchBarBinding5,
        dialog: NiceDialogFragment<SearchBarBinding5>
    ) {
        viewBinding.etNickName.isSelected = true
        // With no user info the hint is set to null, so the field shows no hint.
        viewBinding.etNickName.setHint(UserCenter.userInfoLiveData.value?.nickname)
        viewBinding.etNickName.showSoftInput(delay = 300L)

        // The layout is the writer's pen-name dialog's too, whose two buttons swap these roles: each says its own.
        viewBinding.hintText.setText(R.string.words_cancel)
        viewBinding.titleText.setText(R.string.writerpages_confirm)
        viewBinding.hintText.setDebouncedClickListener {
            KeyboardHelper.hideKeyboard(viewBinding.etNickName)
            dialog.dismiss()
        }

        viewBinding.titleText.setDebouncedClickListener {
            val nickName = viewBinding.etNickName.text.toString()
            // Only an empty entry is rejected, and the dialog then stays open; a name made only of
            // spaces passes and is sent.
            if (nickName.isNotEmpty()) {
                KeyboardHelper.hideKeyboard(viewBinding.etNickName)
                dialog.dismiss()
                fragment.lifecycleScope.launch {
                    fragment.setNickName(nickName)
                }
            }
        }
    }
}
