/*
 * Builds action sheets and one- or two-button dialogs on either a fragment's child manager or an
 * activity's support manager. The Fragment and Activity forms only pick the FragmentManager and
 * fill defaults from string resources. showCustomDialog and showSimpleDialog do the building: they
 * configure a NiceDialogFragment with a binding class, theme and cancel flag, then bind texts and
 * debounced clicks once its view exists. The forms taking a defaults bit mask mirror Kotlin
 * default arguments for Java callers, and the login-check forms all route to UserCenter.
 */
package app.widget

import com.mileno.book.R
import androidx.fragment.app.Fragment
import app.util2.setDebouncedClickListener
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dialog.ActionSheetBuilder
import app.usercenter.UserCenter
import app.dialog.NiceDialogFragment
import app.ui.binding.ButtonTextBinding
import app.ui.binding.DualButtonBinding

object DialogHelper {

    
    /**
     * Items are inserted in list order, and listener is assigned as given, null included.
     */
    fun showItemsFragment(
        fragment: Fragment,
        items: List<ActionSheetBuilder.ActionItem>,
        listener: ((ActionSheetBuilder.ActionItem) -> Unit)? = null
    ) {
        ActionSheetBuilder(fragment.childFragmentManager).apply {
            items.forEach { insert(it) }
            this.listener = listener
        }.show()
    }

    fun showItemsFragment(
        fragment: Fragment,
        vararg items: ActionSheetBuilder.ActionItem
    ) {
        // The vararg form always passes no listener.
        showItemsFragment(fragment, items.asList(), null)
    }

    /** An action sheet of plain texts; picking any of them runs action. */
    fun show(fragment: Fragment, texts: List<String>, action: () -> Unit) {
        showItemsFragment(fragment, texts.map { ActionSheetBuilder.ActionItem(it) }) { action() }
    }

    fun showItemsActivity(
        activity: FragmentActivity,
        items: List<ActionSheetBuilder.ActionItem>,
        listener: ((ActionSheetBuilder.ActionItem) -> Unit)? = null
    ) {
        // Same as the fragment form, but the sheet is shown on the activity's support manager
        // rather than a child manager.
        ActionSheetBuilder(activity.supportFragmentManager).apply {
            items.forEach { insert(it) }
            this.listener = listener
        }.show()
    }


    fun showCustomDialog(fm: FragmentManager,
                         title: String,
                         message: String,
                         cancel: String,
                         confirm: String,
                         dim: Float,
                         onCancel: (()->Unit)? = null,
                         onConfirm: (()->Unit)? = null) {
        // An empty message shows nothing and runs neither callback. Every convenience form
        // defaults message to "", so callers must supply one.
        if (message.isEmpty()) return
        NiceDialogFragment<DualButtonBinding>().apply {
            setBindingClass(DualButtonBinding::class.java)

            configure { val params = this
                params.themeResId = R.style.Theme_Anitale_Dialog
                // A negative dim, such as the default -1f, keeps the theme's own dim amount, while
                // dim 0.5f sets dimAmount to 0.5.
                if (dim >= 0) {
                    params.dimAmount = dim
                }
                // Not cancelable, so the dialog only closes through the two buttons.
                params.cancelable = false
            }

            viewCreatedCallback = { vb, dialog ->
                with(vb) {
                    messageText.text = title
                    titleText.text = message

                    // An empty label leaves the button text from the binding's layout.
                    if (cancel.isNotEmpty()) {
                        positiveButton.text = cancel
                    }

                    if (confirm.isNotEmpty()) {
                        negativeButton.text = confirm
                    }

                    // Each button dismisses the dialog first and then runs its callback, if one
                    // was given.
                    positiveButton.setDebouncedClickListener {
                        dialog.dismiss()
                        onCancel?.invoke()
                    }

                    negativeButton.setDebouncedClickListener {
                        dialog.dismiss()
                        onConfirm?.invoke()
                    }
                }
            }
        }.addToManager(fm)
    }

    fun showConfirmDialogFragment(
        fragment: Fragment,
        title: String = fragment.getString(R.string.xb_tips),
        message: String = "",
        cancel: String = fragment.getString(R.string.xb_cancel),
        confirm: String = fragment.getString(R.string.xb_confirm),
        dim: Float = -1f,
        onCancel: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        // Defaults are read from the fragment's resources, and the dialog lives on its child
        // manager.
        showCustomDialog(fragment.childFragmentManager, title, message, cancel, confirm, dim, onCancel, onConfirm)
    }

    /**
     * The form Java callers use: bit i of [defaults] set (from [title], bit 1) leaves that argument
     * at its default, as Kotlin's own default arguments would.
     */
    @JvmStatic
    fun showConfirmDialogFragment(
        fragment: Fragment, title: String?, message: String?, cancel: String?, confirm: String?, dim: Float,
        onCancel: (() -> Unit)?, onConfirm: (() -> Unit)?, defaults: Int
    ) {
        // given(i) is true when bit i of defaults is clear. For example, defaults = 6 sets bits 1
        // and 2, so the title becomes the tips string and the message becomes "", and
        // showCustomDialog then shows nothing. A null string also falls back to its default even
        // when its bit is clear, whereas dim and the callbacks follow their bits alone.
        fun given(i: Int) = defaults shr i and 1 == 0
        showConfirmDialogFragment(
            fragment,
            if (given(1) && title != null) title else fragment.getString(R.string.xb_tips),
            if (given(2) && message != null) message else "",
            if (given(3) && cancel != null) cancel else fragment.getString(R.string.xb_cancel),
            if (given(4) && confirm != null) confirm else fragment.getString(R.string.xb_confirm),
            if (given(5)) dim else -1f,
            if (given(6)) onCancel else null,
            if (given(7)) onConfirm else null
        )
    }

    fun showConfirmDialogActivity(
        activity: FragmentActivity,
        title: String = activity.getString(R.string.xb_tips),
        message: String = "",
        cancel: String = activity.getString(R.string.xb_cancel),
        confirm: String = activity.getString(R.string.xb_confirm),
        dim: Float = -1f,
        onCancel: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        // Same as the fragment form, using the activity's resources and support manager.
        showCustomDialog(activity.supportFragmentManager, title, message, cancel, confirm, dim, onCancel, onConfirm)
    }

    fun showSimpleDialog(fm: FragmentManager,
                         title: String,
                         message: String,
                         cancelable: Boolean,
                         confirm: String,
                         onConfirm: (()->Unit)? = null) {
        // The same empty-message rule applies as for showCustomDialog.
        if (message.isEmpty()) return
        NiceDialogFragment<ButtonTextBinding>().apply {
            setBindingClass(ButtonTextBinding::class.java)

            configure { val params = this
                params.themeResId = R.style.Theme_Anitale_Dialog
                // Unlike showCustomDialog, cancelable comes from the caller and no dim amount is
                // set.
                params.cancelable = cancelable
            }

            viewCreatedCallback = { vb, dialog ->
                with(vb) {
                    titleText.text = message
                    subtitleText.text = title

                    button.text = confirm

                    button.setDebouncedClickListener {
                        dialog.dismiss()
                        onConfirm?.invoke()
                    }
                }
            }
        }.addToManager(fm)
    }

    fun showSimpleDialogFragment(
        fragment: Fragment,
        title: String = fragment.getString(R.string.xb_tips),
        message: String = "",
        cancelable: Boolean = true,
        confirm: String = fragment.getString(R.string.xb_confirm),
        onConfirm: (() -> Unit)? = null
    ) {
        // Defaults come from the fragment, and the dialog goes on its child manager.
        showSimpleDialog(fragment.childFragmentManager, title, message, cancelable, confirm, onConfirm)
    }

    fun showSimpleDialogActivity(
        activity: FragmentActivity,
        title: String = activity.getString(R.string.xb_tips),
        message: String = "",
        cancelable: Boolean = true,
        confirm: String = activity.getString(R.string.xb_confirm),
        onConfirm: (() -> Unit)? = null
    ) {
        // Defaults come from the activity, and the dialog goes on its support manager.
        showSimpleDialog(activity.supportFragmentManager, title, message, cancelable, confirm, onConfirm)
    }

    /**
     * UserCenter's login check in the default-argument forms the Java click handlers call under this helper's name:
     * bit 1 of [defaults] keeps showDialog at true, bit 2 leaves no title, bit 3 no action.
     */
    @JvmStatic
    fun showForFragment(helper: DialogHelper, fragment: Fragment, showDialog: Boolean, title: String?, action: (() -> Unit)?, defaults: Int) =
        UserCenter.checkLogin(fragment, showDialog || defaults and 2 != 0, title.takeIf { defaults and 4 == 0 }, action.takeIf { defaults and 8 == 0 })

    /**
     * Same mask as showForFragment. For example, defaults = 10 forces showDialog to true, keeps
     * title, and passes action as null.
     */
    @JvmStatic
    fun showForActivity(helper: DialogHelper, activity: FragmentActivity, showDialog: Boolean, title: String?, action: (() -> Unit)?, defaults: Int) =
        UserCenter.checkLogin(activity, showDialog || defaults and 2 != 0, title.takeIf { defaults and 4 == 0 }, action.takeIf { defaults and 8 == 0 })

    /**
     * This and the next three forward unchanged to showForFragment and differ only in their JVM
     * names.
     */
    @JvmStatic
    fun showConfirm(helper: DialogHelper, fragment: Fragment, showDialog: Boolean, title: String?, action: (() -> Unit)?, defaults: Int) =
        showForFragment(helper, fragment, showDialog, title, action, defaults)

    @JvmStatic @JvmName("showConfirm\$default")
    fun showConfirmDefault(helper: DialogHelper, fragment: Fragment, showDialog: Boolean, title: String?, action: (() -> Unit)?, defaults: Int) =
        showForFragment(helper, fragment, showDialog, title, action, defaults)

    @JvmStatic
    fun showWithDefaults(helper: DialogHelper, fragment: Fragment, showDialog: Boolean, title: String?, action: (() -> Unit)?, defaults: Int) =
        showForFragment(helper, fragment, showDialog, title, action, defaults)

    @JvmStatic
    fun open(helper: DialogHelper, fragment: Fragment, showDialog: Boolean, title: String?, action: (() -> Unit)?, defaults: Int) =
        showForFragment(helper, fragment, showDialog, title, action, defaults)

    /**
     * This and the next two forward unchanged to showForActivity. The one with JvmName
     * "showDialog$default" differs only in its JVM name.
     */
    @JvmStatic
    fun showDialog(helper: DialogHelper, activity: FragmentActivity, showDialog: Boolean, title: String?, action: (() -> Unit)?, defaults: Int) =
        showForActivity(helper, activity, showDialog, title, action, defaults)

    @JvmStatic @JvmName("showDialog\$default")
    fun showDialogDefault(helper: DialogHelper, activity: FragmentActivity, showDialog: Boolean, title: String?, action: (() -> Unit)?, defaults: Int) =
        showForActivity(helper, activity, showDialog, title, action, defaults)

    @JvmStatic
    fun showDialogWithDefaults(helper: DialogHelper, activity: FragmentActivity, showDialog: Boolean, title: String?, action: (() -> Unit)?, defaults: Int) =
        showForActivity(helper, activity, showDialog, title, action, defaults)

    /** UserCenter.loginWithFragment as the Java handlers call it: login, then a bound phone where the site asks one for [message]. */
    fun show(fragment: Fragment, message: String, action: () -> Unit) = UserCenter.loginWithFragment(fragment, message, action)

    /**
     * The String argument selects the show overload that calls UserCenter.loginWithFragment, not
     * the List overload that opens an action sheet.
     */
    fun showForAction(fragment: Fragment, message: String, action: () -> Unit) = show(fragment, message, action)
}
