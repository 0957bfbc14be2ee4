package app.obbefen.download

import android.view.View
import androidx.fragment.app.findFragment

/**
 * The download page's settings button: opens the download settings page (SettingsFragment) over the
 * download page, in its host, and back returns to the list.
 */
object SettingsClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val page = v.findFragment<DownloadFragment>()
        page.parentFragmentManager.beginTransaction()
            .replace(page.id, SettingsFragment())
            .addToBackStack(null)
            .commit()
    }
}
