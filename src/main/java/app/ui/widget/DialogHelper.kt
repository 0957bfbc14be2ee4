/*
 * Shows three kinds of dialog from top-level helpers: a list of buttons through
 * ButtonDialogBuilder, and a two-button confirm dialog or one-button simple dialog through
 * ViewBindingDialogFragment. The Fragment and Activity variants only pick the fragment manager
 * (child or support) and fill default texts from string resources, then delegate to
 * showConfirmDialog or showSimpleDialog. Those two set the binding class, tag, animation and
 * cancelability, then install an onViewBound callback that writes the texts and wraps each caller
 * lambda with the dialog in a DismissAndInvokeClickListener. An empty message shows nothing at
 * all.
 */
package app.ui.widget

import com.mileno.book.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding.ConfirmDialogBinding
import app.binding.SimpleDialogBinding
import app.dialog.ButtonDialogBuilder
import app.dialog.ButtonDialogBuilder.ButtonItem
import com.frame.reader.style.dialog.DismissAndInvokeClickListener as ConfirmClickListener
import app.dialog.ViewBindingDialogFragment
import com.frame.reader.style.dialog.DismissAndInvokeClickListener
import com.frame.reader.style.dialog.DismissAndInvokeClickListener as ViewActionClickListener

/**
 * Uses the fragment's childFragmentManager, so the dialog belongs to that fragment rather than to
 * its activity.
 */
fun showItemsInFragment(
    fragment: Fragment,
    items: List<ButtonItem>,
    function: ((ButtonItem) -> Unit)? = null
) {
    with(ButtonDialogBuilder(fragment.childFragmentManager)) {
        // Items are inserted one by one in list order; an empty list still reaches show().
        items.forEach {
            insert(it)
        }
        // The caller's lambda is stored as cancelListener, not attached to the items; when it is
        // null the builder simply gets a null listener.
        cancelListener = function
        show()
    }
}

/**
 * Same flow as showItemsInFragment, but it goes through the activity's supportFragmentManager.
 */
fun showItemsInActivity(
    activity: FragmentActivity,
    list: List<ButtonItem>,
    function: ((ButtonItem) -> Unit)? = null
) {
    with(ButtonDialogBuilder(activity.supportFragmentManager)) {
        list.forEach {
            insert(it)
        }
        cancelListener = function
        show()
    }
}

/**
 * asList wraps the array without copying it, so the list path is reused unchanged.
 */
fun showItemsArrayInFragment(
    fragment: Fragment,
    items: Array<ButtonItem>,
    function: ((ButtonItem) -> Unit)? = null
) = showItemsInFragment(fragment, items.asList(), function)

/**
 * A negative dimAmount means "keep the fragment's default dim": the default -1f is skipped, while
 * 0.5f would be applied.
 */
fun showConfirmDialog(
    fm: androidx.fragment.app.FragmentManager,
    title: String,
    message: String,
    cancelText: String,
    confirmText: String,
    dimAmount: Float = -1f,
    cancelClick: (() -> Unit)? = null,
    confirmClick: (() -> Unit)? = null
) {
    // Callers that rely on the wrappers' default message "" get no dialog unless they pass a
    // message.
    if (message.isEmpty()) return

    ViewBindingDialogFragment<ConfirmDialogBinding>().apply {
        bindingClass = ConfirmDialogBinding::class.java
        // The tag is the binding class name, so every confirm dialog shares one tag.
        dialogTag = ConfirmDialogBinding::class.java.name
        configure {
            it.animationStyle = R.style.BaseAlertDialogAnimation
            if (dimAmount >= 0f) {
                it.dimAmount = dimAmount
            }
            // Cancelability is fixed to false here, unlike showSimpleDialog, which takes it from
            // the caller.
            it.cancelable = false
        }

        // Runs once the binding exists; both the binding and the dialog come from
        // ViewBindingDialogFragment.
        onViewBound = { binding, dialog ->
            binding.run {
                tvTitle.text = title
                tvMessage.text = message
                // Empty button texts leave whatever text the layout already defines.
                if (cancelText.isNotEmpty()) tvCancel.text = cancelText
                if (confirmText.isNotEmpty()) tvConfirm.text = confirmText
                // Both buttons use the same listener class under two import aliases, each given
                // its own callback.
                tvCancel.setOnClickListener(ViewActionClickListener(dialog, cancelClick, 11))
                tvConfirm.setOnClickListener(ConfirmClickListener(dialog, confirmClick, 11))
            }
        }
    }.showDialog(fm)
}

/**
 * Resource defaults cover the title and both buttons; the message must be passed for the dialog to
 * appear.
 */
fun showConfirmDialogForFragment(
    fragment: Fragment,
    title: String = fragment.getString(R.string.xb_tips),
    message: String = "",
    cancelText: String = fragment.getString(R.string.xb_cancel),
    confirmText: String = fragment.getString(R.string.xb_confirm),
    dimAmount: Float = -1f,
    cancelClick: (() -> Unit)? = null,
    confirmClick: (() -> Unit)? = null
) = showConfirmDialog(
    fragment.childFragmentManager, title, message, cancelText,
    confirmText, dimAmount, cancelClick, confirmClick
)

fun showConfirmDialogForActivity(
    activity: FragmentActivity,
    title: String = activity.getString(R.string.xb_tips),
    message: String = "",
    cancelText: String = activity.getString(R.string.xb_cancel),
    confirmText: String = activity.getString(R.string.xb_confirm),
    dimAmount: Float = -1f,
    cancelClick: (() -> Unit)? = null,
    confirmClick: (() -> Unit)? = null
) = showConfirmDialog(
    activity.supportFragmentManager, title, message, cancelText,
    confirmText, dimAmount, cancelClick, confirmClick
)

/**
 * One-button variant: unlike the confirm dialog, confirmText is set even when empty, and
 * cancelability comes from the argument.
 */
fun showSimpleDialog(
    fm: androidx.fragment.app.FragmentManager,
    title: String,
    message: String,
    cancelable: Boolean,
    confirmText: String,
    confirmClick: (() -> Unit)? = null
) {
    if (message.isEmpty()) return

    ViewBindingDialogFragment<SimpleDialogBinding>().apply {
        bindingClass = SimpleDialogBinding::class.java
        dialogTag = SimpleDialogBinding::class.java.name
        configure {
            it.animationStyle = R.style.BaseAlertDialogAnimation
            it.cancelable = cancelable
        }

        onViewBound = { binding, dialog ->
            binding.run {
                tvMessage.text = message
                tvTitle.text = title
                tvConfirm.text = confirmText
                tvConfirm.setOnClickListener(
                    DismissAndInvokeClickListener(
                        dialog,
                        confirmClick,
                        1
                    )
                )
            }
        }
    }.showDialog(fm)
}

/**
 * Defaults to a cancelable dialog whose title and button text come from string resources.
 */
fun showSimpleDialogForFragment(
    fragment: Fragment,
    title: String = fragment.getString(R.string.xb_tips),
    message: String = "",
    cancelable: Boolean = true,
    confirmButtonText: String = fragment.getString(R.string.xb_confirm),
    confirmClick: (() -> Unit)? = null
) = showSimpleDialog(
    fragment.childFragmentManager, title, message, cancelable, confirmButtonText, confirmClick
)

/** The same dialog, called from inside the fragment with its title and message. */
fun Fragment.showSimpleDialogForFragment(title: String, message: String) = showSimpleDialogForFragment(this, title, message)

/**
 * Activity counterpart that uses supportFragmentManager with the same defaults.
 */
fun showSimpleDialogForActivity(
    activity: FragmentActivity,
    title: String = activity.getString(R.string.xb_tips),
    message: String = "",
    cancelable: Boolean = true,
    confirmButtonText: String = activity.getString(R.string.xb_confirm),
    confirmClick: (() -> Unit)? = null
) = showSimpleDialog(
    activity.supportFragmentManager, title, message, cancelable, confirmButtonText, confirmClick
)
