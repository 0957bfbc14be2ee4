package io

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialog
import app.fragment.StatefulFragment
import app.fragment3.LoadSirFragment
import app.ui.widget.showConfirmDialogForActivity

/**
 * The loading dialog as a dialog fragment. The companion shows loading over a page the way the page
 * shows it itself (its loading dialog, else its loading view); a plain fragment gets this one, by tag.
 */
open class DialogUtils : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = LoadingDialog(requireContext())

    companion object {
        private const val TAG = "DialogUtils.loading"

        @JvmStatic
        @JvmOverloads
        fun showLoading(fragment: Fragment, cancelable: Boolean = true) {
            when (fragment) {
                is LoadSirFragment -> fragment.showLoadingDialog(cancelable)
                is StatefulFragment -> fragment.showLoading()
                else -> {
                    val manager = fragment.childFragmentManager
                    if (manager.findFragmentByTag(TAG) == null && !manager.isStateSaved) {
                        DialogUtils().apply { isCancelable = cancelable }.show(manager, TAG)
                    }
                }
            }
        }

        @JvmStatic
        fun showLoadingDialog(fragment: Fragment) = showLoading(fragment)

        @JvmStatic
        fun hideLoading(fragment: Fragment) {
            when (fragment) {
                is LoadSirFragment -> fragment.dismissLoadingDialog()
                is StatefulFragment -> fragment.hideLoading()
                else -> (fragment.childFragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
            }
        }

        /** A two-button dialog over an activity; the negative button only closes it. */
        @JvmStatic
        fun showDialog(
            activity: FragmentActivity,
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            positiveAction: (() -> Unit)? = null
        ) = showConfirmDialogForActivity(
            activity, title, message, cancelText = negativeText, confirmText = positiveText, confirmClick = positiveAction
        )
    }
}

/** Loading over this page, as DialogUtils shows it; pages import it under the name they call. */
fun Fragment.showLoading(cancelable: Boolean = true) = DialogUtils.showLoading(this, cancelable)

fun Fragment.hideLoading() = DialogUtils.hideLoading(this)
