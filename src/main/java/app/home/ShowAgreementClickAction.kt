/*
 * On click, runs loadAgreement in the welcome screen's lifecycle scope, so the suspend work is
 * tied to that screen's lifecycle.
 */
package app.home

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.home.ActivityWelcome
import kotlinx.coroutines.launch

class ShowAgreementClickAction(
    private val welcome: ActivityWelcome,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        welcome.lifecycleScope.launch { loadAgreement(welcome) }
    }
}
