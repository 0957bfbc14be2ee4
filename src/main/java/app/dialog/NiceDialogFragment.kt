/*
 * Shows a dialog fragment that inflates a ViewBinding class by reflection, sizes its window from
 * DialogParams and passes the binding to viewCreatedCallback. Callers chain setBindingClass,
 * configure and setOnDismiss, then call addToActivity or addToChildFragment, which both go through
 * addToManager. The shared shownTags map refuses a second dialog with the same tag until the first
 * is dismissed or cancelled. Config, tag and binding class survive recreation through the saved
 * instance state.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import java.util.concurrent.ConcurrentHashMap
import com.blankj.utilcode.util.ScreenUtils

open class NiceDialogFragment<VB : ViewBinding> : SafeDialogFragment() {

    companion object {
        @Deprecated("使用 .tag(\"\")")
        val shownTags = ConcurrentHashMap<String, String>()

        /** A dialog that inflates the given binding class, tagged with its name. */
        @JvmStatic
        fun <VB : ViewBinding> newInstance(clazz: Class<VB>): NiceDialogFragment<VB> =
            NiceDialogFragment<VB>().setBindingClass(clazz)
    }

    /**
     * Defaults to the creation time in milliseconds; setBindingClass replaces it with the class
     * name.
     */
    private var tag: String = System.currentTimeMillis().toString()
    private var config: DialogParams? = DialogParams()

    /**
     * ViewBinding
     */
    private var binding: VB? = null

    /**
     * ViewBinding class
     */
    private var bindingClass: Class<VB>? = null

    /**
     * 显示回调
     */
    var viewCreatedCallback: ((binding: VB, dialog: NiceDialogFragment<VB>) -> Unit)? =
        null

    init {
        setStyle(STYLE_NO_TITLE, 2131821682)
    }

    private var dismissListener2: DialogInterface.OnDismissListener? = null
    /**
     * Keeps one listener; a later call replaces it, and onDismiss clears it after running.
     */
    fun setOnDismiss(callback: (dialog: NiceDialogFragment<VB>) -> Unit): NiceDialogFragment<VB> {
        dismissListener2 = object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                callback.invoke(this@NiceDialogFragment)
            }
        }
        return this
    }

    fun setBindingClass(clazz: Class<VB>): NiceDialogFragment<VB> {
        bindingClass = clazz
        // Tagging by class name makes two dialogs of one binding class duplicates in addToManager.
        this.tag = clazz.name
        return this
    }

    /**
     * 对ViewBinding类反射获取inflate方法
     */
    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): VB {
        // Needs a static inflate(LayoutInflater, ViewGroup, Boolean), as generated bindings have;
        // false keeps the view unattached to the parent.
        val method = bindingClass?.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        val layout = method?.invoke(null, inflater, parent, false) as VB
        return layout
    }

    /**
     * Edits the current config in place; does nothing once config is null.
     */
    infix fun configure(func: DialogParams.() -> Unit): NiceDialogFragment<VB> {
        config?.func()
        return this@NiceDialogFragment
    }

    /**
     * 添加到Fragment
     */
    fun addToChildFragment(fragment: Fragment): NiceDialogFragment<VB> {
        if (ActivityUtils.isActivityAlive(fragment.activity)) {
            addToManager(fragment.childFragmentManager)
        }
        return this@NiceDialogFragment
    }

    /**
     * 添加到Activity
     */
    fun addToActivity(activity: FragmentActivity): NiceDialogFragment<VB> {
        if (ActivityUtils.isActivityAlive(activity)) {
            addToManager(activity.supportFragmentManager)
        }
        return this@NiceDialogFragment
    }

    fun addToManager(
        manager: FragmentManager
    ): NiceDialogFragment<VB> {

        // A destroyed manager cannot run transactions, so nothing is shown.
        if (manager.isDestroyed) return this@NiceDialogFragment

        val usableTag: String = tag

        if (usableTag.isNotEmpty()) {
            // A tag still in shownTags means that dialog is showing, so nothing is added.
            if (shownTags.containsKey(usableTag)) {
                return this@NiceDialogFragment
            }
        }

        runCatching {
            val ft = manager.beginTransaction()
            if (usableTag.isNotEmpty()) {
                // Removing any fragment already under the tag keeps one instance attached.
                val prev = manager.findFragmentByTag(usableTag)
                if (prev != null) {
                    ft.remove(prev)
                }
            }
            ft.add(this@NiceDialogFragment, usableTag)
            // Commits even after the host saved state; any exception is swallowed by runCatching,
            // and then the tag is not recorded.
            ft.commitAllowingStateLoss()

            shownTags.put(usableTag, usableTag)
        }
        return this@NiceDialogFragment
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (shownTags.containsKey(tag)) {
            shownTags.remove(tag)
        }
    }

    override fun dismiss() {
        // Any exception from the base dismissal is swallowed.
        runCatching {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        runCatching {
            super.dismissAllowingStateLoss()
        }
    }

    override fun dismissNow() {
        runCatching {
            super.dismissNow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState?.containsKey("_CONFIG") == true) {
            config = savedInstanceState.getParcelable("_CONFIG")
        }
        // Restores the tag so dismissal frees the same shownTags entry recorded earlier.
        savedInstanceState?.getString("_TAG")?.let { tag = it }
        // A name that no longer loads leaves bindingClass null, so inflation fails.
        savedInstanceState?.getString("_BINDING_CLASS")?.let {
            @Suppress("UNCHECKED_CAST")
            bindingClass = runCatching { Class.forName(it) as Class<VB> }.getOrNull()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // A failed inflation is printed and swallowed; the view is null, so
            // viewCreatedCallback never runs.
            binding = inflateBinding(inflater, container)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        if (binding != null) {
            viewCreatedCallback?.invoke(binding, this)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        // Without a window or config the dialog keeps its default window settings.
        val window: Window = dialog.window ?: return
        val config = config ?: return

        window.setWindowAnimations(config.themeResId)

        val params: WindowManager.LayoutParams = window.attributes
        params.dimAmount = config.dimAmount
        // Fullscreen here only anchors the window to the bottom; the size still comes from width
        // and height.
        if (config.fullscreen) {
            params.gravity = Gravity.BOTTOM
        }

        // A positive gravity is subtracted from the screen width as a margin, e.g. 1080 - 100
        // gives 980; otherwise config.width applies.
        val width: Int = if (config.gravity > 0) {
            val screenWidth = ScreenUtils.getScreenWidth()
            screenWidth - config.gravity
        } else {
            config.width
        }

        params.width = width
        params.height = config.height

        window.attributes = params

        setCancelable(config.cancelable)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        dismissListener2?.onDismiss(dialog)

        // Freeing the tag, as onCancel also does, lets the same tag show again.
        if (shownTags.containsKey(tag)) {
            shownTags.remove(tag)
        }
        dismissListener2 = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys must match those read back in onCreate.
        outState.putParcelable("_CONFIG", config)
        outState.putString("_TAG", tag)
        outState.putString("_BINDING_CLASS", bindingClass?.name)
    }
}
