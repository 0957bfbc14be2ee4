package app.braladex

import android.view.View
import app.dialog.ActionSheetBuilder
import app.obbefen.download.RetryTimesSetter
import app.obbefen.download.SettingsFragment
import app.widget.DialogHelper

/**
 * The download settings page's retry row (kind 2): offers the retry times 1 to 5, as the download
 * count row offers its counts (app.observers.MultiActionClickListener2, kind 1); RetryTimesSetter
 * stores the pick.
 */
class BralaDexClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = target as SettingsFragment
        val setter = RetryTimesSetter(fragment)
        val items = (1..5).map { ActionSheetBuilder.ActionItem(it.toString()).apply { callback = setter } }
        DialogHelper.showItemsFragment(fragment, items, null)
    }
}
