/*
 * Click handler that stores NO_PROXY as false in the base-URL store, then confirms with a short
 * snackbar on the clicked view.
 */
package debugpanel

import android.widget.TextView
import app.cache3.CacheStores
import com.google.android.material.snackbar.Snackbar

object ShowOpenedSnackbarClick : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        CacheStores.getBaseUrl().putBoolean("NO_PROXY", false)
        Snackbar.make(p1, "已打开", Snackbar.LENGTH_SHORT).show()
    }
}
