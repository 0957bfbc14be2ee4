/*
 * Handles a tap on a comment's reply button by opening a fullscreen reply dialog, built inside the
 * callback handed to UserCenter.loginWithFragment along with a prompt text. The dialog focuses its
 * input and shows the keyboard, closes when the hint text is tapped, and sends on the action text.
 * Sending posts the text with BookFindApi.commentOnSays in the provider's coroutine scope. Only a
 * non-null result toasts and refreshes the list, while the loading state is shown before the
 * request and hidden after it either way.
 */
package app.usercenter.listener

import app.usercenter.UserCenter
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.util2.setDebouncedClickListener as singleClick
import com.dorvilin.ui.textview.RoundButton
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.usercenter.provider.UserCommentProvider
import app.http.cache.tryAwait
import keyboard.KeyboardHelper
import kotlinx.coroutines.launch
import scoredetail.EditorActionListener
import textinput.InputUtils
import app.ui.ToastUtils2
import app.dialog.NiceDialogFragment
import user.UserCommentList
import app.ui.binding.SearchBarBinding2

class BindPhoneRoundButtonClick(
    private val provider: UserCommentProvider,
    private val source: UserCommentList.UserCommentData,
) : Function1<RoundButton, Unit> {
    override fun invoke(p1: RoundButton) {
        UserCenter.loginWithFragment(provider.userCommentConfig, "绑定手机号后才可回复") {
            // saysId is null when saysInfo is null, and it is passed to commentOnSays as it is;
            // both ids are read before the dialog exists.
            val saysId = source.saysInfo?.saysId
            val userRecordId = source.id
            val dialog = NiceDialogFragment<SearchBarBinding2>()
            dialog.setBindingClass(SearchBarBinding2::class.java)
            // DialogCancelableSetter sets the dialog fullscreen.
            dialog.configure(DialogCancelableSetter)
            // The callback's own dialog parameter shadows the outer val, so the dismiss calls
            // below use the instance the callback receives.
            dialog.viewCreatedCallback = { dialogBinding, dialog ->
                val input = dialogBinding.etInput
                // open the soft keyboard once the dialog is laid out
                input.postDelayed({
                    input.requestFocus()
                    val inputMethodManager = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // SHOW_IMPLICIT marks the request as not made directly by the user, so the
                    // system may decline to show the keyboard.
                    inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                }, 300L)
                dialogBinding.hintText.singleClick {
                    // Closes the dialog without sending anything.
                    dialog.dismiss()
                }
                dialogBinding.etInput.addTextChangedListener(ReplyInputWatcher(dialogBinding))
                dialogBinding.actionText.singleClick {
                    val content = InputUtils.getContent(dialogBinding.etInput)
                    // Blank content leaves the dialog open and sends nothing.
                    if (content.isNotEmpty()) {
                        // The keyboard is hidden before dismiss, while the input still belongs to
                        // the shown dialog.
                        KeyboardHelper.hide(dialogBinding.etInput)
                        dialog.dismiss()
                        // The request runs in the provider's scope, not the dialog's, so
                        // dismissing the dialog above does not end it.
                        provider.launch {
                            provider.userCommentConfig.showLoading(true)
                            val request = BookFindApi.commentOnSays(saysId, userRecordId, content)
                            // A null from tryAwait counts as failure, with no toast and no
                            // refresh.
                            if (request.tryAwait() != null) {
                                ToastUtils2.showToast("回复成功")
                                provider.userCommentConfig.refreshController.refresh()
                            }
                            // Reached after both the success and the null outcome.
                            provider.userCommentConfig.hideLoading()
                        }
                    }
                }
                dialogBinding.etInput.setOnEditorActionListener(EditorActionListener(dialogBinding, 1))
            }
            // The dialog is attached only after all callbacks are set, so they exist when its view
            // is created.
            dialog.addToChildFragment(provider.userCommentConfig)
        }
    }
}
