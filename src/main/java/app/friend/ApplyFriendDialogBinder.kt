/*
 * Fills in the friend-application dialog once its view is bound. It builds a title with the
 * nickname highlighted, focuses the input and shows the keyboard after a delay, and wires the
 * cancel button. The confirm button launches ApplyFriendCoroutine in the activity's
 * lifecycleScope. The binder is a plain function object, so ApplyFriendDialogShower can assign it
 * to onViewBound.
 */
package app.friend

import com.mileno.book.R
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.binding.ViewBinding2
import app.dialog.ViewBindingDialogFragment
import app.spans.SpanItem
import app.spans.setTextSpanWithConfig
import kotlinx.coroutines.launch
import ui.click.ClickHandler2
import app.reward2.delayShowKeyboard

class ApplyFriendDialogBinder(
    private val nickname: String,
    private val activity: FragmentActivity,
    private val uid: String?,
    private val handler: (() -> Unit)?
) : (ViewBinding2, ViewBindingDialogFragment<ViewBinding2>) -> Unit {
    override fun invoke(
        viewBinding: ViewBinding2,
        dialog: ViewBindingDialogFragment<ViewBinding2>
    ) {
        
        
        // The title is made of three spans, and only the middle one, the nickname, is given the
        // primary color.
        viewBinding.tvTitle.setTextSpanWithConfig(
            configBlock = arrayOf(
                SpanItem().apply { text = "确认添加 " },
                SpanItem().apply {
                    text = nickname
                    color = ContextCompat.getColor(viewBinding.tvTitle.context, R.color.vermillion_primary)
                },
                SpanItem().apply { text = " 为好友？" }
            )
        )

        viewBinding.etInput.isSelected = true
        viewBinding.etInput.delayShowKeyboard(300L)
        viewBinding.tvCancel.setOnClickListener(ClickHandler2(viewBinding, dialog))

        viewBinding.tvConfirm.setOnClickListener {
            // Each confirm tap starts a new coroutine that is tied to the activity's lifecycle,
            // not the dialog's.
            activity.lifecycleScope.launch {
                ApplyFriendCoroutine(viewBinding, activity, uid, dialog, handler).run()
            }
        }
    }
}
