package app.measurement

import android.app.Activity
import app.base.ActivityBaseCore as ReaderActivityBase
import app.base.BaseActivity
import app.base.BaseLoadFragment
import io.DialogUtils

/* The Kotlin call forms of CommonUtils.checkNotEmpty: a toast of the text, unless it is empty. */
fun checkNotEmpty(text: CharSequence?) = CommonUtils.checkNotEmpty(text)

@JvmName("checkNotEmptyText")
fun CharSequence?.checkNotEmpty() = CommonUtils.checkNotEmpty(this)

/*
 * The loading calls the helpers make on a page (CoreUtils, ScopeUtils): updateState shows the page's
 * loading dialog, resetState hides it; a loading dialog fragment hides its reader host's.
 */
internal fun BaseActivity.updateState(cancelable: Boolean) = showLoading(cancelable)
internal fun BaseActivity.resetState() = dismissLoading()
internal fun ReaderActivityBase.updateState() = showLoading()
internal fun ReaderActivityBase.resetState() = hideLoading()
internal fun BaseLoadFragment.updateState(cancelable: Boolean) = showLoading(cancelable)
internal fun BaseLoadFragment.resetState() = dismissLoading()
internal fun DialogUtils.resetState() = (activity as? ReaderActivityBase)?.resetState()

/** The extension forms other versions call CoreUtils' page loading by. */
fun Activity.updateActivityState(receiving: Boolean = true) = CoreUtils.updateActivityState(this, receiving)
fun Activity.dismissActivityDialog() = CoreUtils.dismissActivityDialog(this)
