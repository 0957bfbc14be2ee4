package app.localbook

import adsdk.util.AdUtils
import app.base.BaseLoadFragment
import app.fragment.StatefulFragment
import app.ui.ToastUtils2

/*
 * The call forms the local-book pages use on their page base: a short message over the page, and
 * a text in the reader's chosen script.
 */
fun StatefulFragment.showMessage(message: CharSequence?) = ToastUtils2.showMessage(message)

fun StatefulFragment.text(text: String): String = AdUtils.convertLanguage(text)

/** The same, where no page is the receiver (the local-book pages on BaseLoadFragment and their actions). */
fun text(text: String): String = AdUtils.convertLanguage(text)

fun toast(message: CharSequence?) = ToastUtils2.showMessage(message)

/** The transfer page's close after its confirm: pops the page when the back stack holds it, else finishes its activity. */
fun BaseLoadFragment.closePage() {
    if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else activity?.finish()
}
