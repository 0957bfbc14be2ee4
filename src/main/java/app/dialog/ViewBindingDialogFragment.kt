/*
 * Shows a dialog whose view is a ViewBinding inflated by reflection from bindingClass. It hands
 * the binding to onViewBound once the view exists and applies a DialogConfig to the window on
 * start. showDialog and its showIn wrappers add the fragment under its tag and record the tag in a
 * shared pending map until the dialog is cancelled or dismissed, so a second show with the same
 * tag is dropped. Dismiss calls log failures instead of throwing. The config is saved and restored
 * with the instance state.
 */
package app.dialog

import com.mileno.book.R
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.log.ErrorLogger
import app.net.ServerTime
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * 通过反射 inflate ViewBinding 的对话框
 */
open class ViewBindingDialogFragment<VB : ViewBinding> : WeakDialogFragment() {
  /**
   * Stays null when inflation fails; then no view is returned and onViewBound is not called.
   */
  private var binding: VB? = null
  @JvmField var onViewBound: ((VB, ViewBindingDialogFragment<VB>) -> Unit)? = null

  /** onViewBound, under the name the score detail pages set it by. */
  var onBind: ((VB, ViewBindingDialogFragment<VB>) -> Unit)?
    get() = onViewBound
    set(value) {
      onViewBound = value
    }

  /**
   * Runs once: onCancel and onDismiss each invoke it and then clear it, so after a cancel followed
   * by a dismiss it has run only on the cancel.
   */
  var dismissListener2: DialogInterface.OnDismissListener? = null
  var config: DialogConfig? = DialogConfig()
  @JvmField var bindingClass: Class<VB>? = null

  // 有服务器时间时按服务器时间生成默认 tag
  @JvmField var tag = ServerTime.serverTime.let { serverTime ->
    (if (serverTime > 0L) SystemClock.elapsedRealtime() - ServerTime.syncElapsedRealtime + serverTime
    else System.currentTimeMillis()).toString()
  }
  var dialogTag: String
    get() = tag
    set(value) { tag = value }

  init {
    setStyle(STYLE_NO_TITLE, R.style.CustomFullScreenDialogStyle)
  }

  fun showDialog(fragmentManager: FragmentManager): ViewBindingDialogFragment<VB> {
    // A destroyed manager cannot run transactions, so the call returns without showing.
    if (fragmentManager.isDestroyed) {
      return this
    }
    // An empty tag skips the pending check and the lookup below.
    if (tag.isNotEmpty()) {
      if (pendingTags.containsKey(tag)) {
        return this
      }
    }
    val registrar = TagRegistrar(tag)

    try {
      val beginTransaction = fragmentManager.beginTransaction()
      if (tag.isNotEmpty()) {
        // Any fragment already under this tag is removed in the same transaction, so the tag
        // refers to this dialog alone.
        fragmentManager.findFragmentByTag(tag)?.let {
          beginTransaction.remove(it)
        }
      }
      beginTransaction.add(this, tag).commitAllowingStateLoss()
      // The tag is recorded only after the commit call returns without throwing; a failure is
      // logged and leaves the tag free.
      registrar.invoke()
    } catch (e: Throwable) {
      ErrorLogger.log(e)
    }
    return this
  }

  override fun dismiss() {
    try {
      super.dismiss()
    } catch (e: Throwable) {
      ErrorLogger.log(e)
    }
  }

  override fun dismissAllowingStateLoss() {
    try {
      super.dismissAllowingStateLoss()
    } catch (e: Throwable) {
      ErrorLogger.log(e)
    }
  }

  override fun dismissNow() {
    try {
      super.dismissNow()
    } catch (e: Throwable) {
      ErrorLogger.log(e)
    }
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    if (pendingTags.containsKey(tag)) {
      pendingTags.remove(tag)
    }
    dismissListener2?.onDismiss(dialog)
    dismissListener2 = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey("_CONFIG")) {
        config = savedInstanceState.getParcelable("_CONFIG")
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    try {
      binding = inflateBinding(inflater, container)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return binding?.root
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    dismissListener2?.onDismiss(dialog)
    if (pendingTags.containsKey(tag)) {
      pendingTags.remove(tag)
    }
    dismissListener2 = null
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable("_CONFIG", config)
  }

  override fun onStart() {
    super.onStart()
    val window = dialog!!.window
    // With no config, the window keeps its defaults.
    val layoutParams = config ?: return
    window?.let {
      it.setWindowAnimations(layoutParams.animationStyle)
      val attr = it.attributes
      attr.dimAmount = layoutParams.dimAmount
      if (layoutParams.bottomAligned) {
        attr.gravity = Gravity.BOTTOM
      }
      // A positive horizontalMargin is subtracted once from the screen width, and the width field
      // is ignored. On a 1080px screen, a margin of 80 gives width 1000.
      attr.width = (if (layoutParams.horizontalMargin > 0) ScreenUtils.getScreenWidth() - layoutParams.horizontalMargin else layoutParams.width)
      attr.height = layoutParams.height
      it.attributes = attr
      isCancelable = layoutParams.cancelable
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.let {
      onViewBound?.invoke(it, this)
    }
  }

  fun configure(func: (config: DialogConfig) -> Unit): ViewBindingDialogFragment<VB> {
    config?.let { func(it) }
    return this
  }

  /** configure, in the call form the report and input dialogs use. */
  fun config(func: (config: DialogConfig) -> Unit) = configure(func)

  fun setOnDismissAction(listener: (fre: ViewBindingDialogFragment<VB>) -> Unit): ViewBindingDialogFragment<VB> {
    dismissListener2 = DialogInterface.OnDismissListener { listener(this) }
    return this
  }

  /**
   * Puts the tag into the shared pending map when invoked; only onCancel and onDismiss take it out
   * again.
   */
  class TagRegistrar(private val tag: String) : () -> Unit {
    override fun invoke() {
      pendingTags[tag] = tag
    }
  }

  fun setBindingClass(clz: Class<VB>): ViewBindingDialogFragment<VB> {
    this.bindingClass = clz
    // The binding class name replaces the time-based tag, so at most one dialog per binding class
    // can be pending at a time.
    tag = clz.name
    return this
  }

  /**
   * 获取ViewBinding
   */
  fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): VB {
    // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with attach false,
    // leaving attachment to the dialog.
    return bindingClass?.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)?.invoke(null, inflater, group, false) as VB
  }

  fun showInFragment(fragment: Fragment): ViewBindingDialogFragment<VB> {
    // Shows in the fragment's child manager only while its activity is alive; otherwise nothing
    // happens.
    if (ActivityUtils.isActivityAlive(fragment.activity)) {
      val fragmentManager = fragment.childFragmentManager
      showDialog(fragmentManager)
    }
    return this
  }

  fun showInActivity(activity: FragmentActivity): ViewBindingDialogFragment<VB> {
    if (ActivityUtils.isActivityAlive(activity)) {
      val fragmentManager = activity.supportFragmentManager
      showDialog(fragmentManager)
    }
    return this
  }

  companion object {
    @Deprecated("")
    private val pendingTags = ConcurrentHashMap<String, String>()
  }
}
