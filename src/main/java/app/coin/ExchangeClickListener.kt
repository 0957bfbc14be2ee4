/*
 * Click handler that opens the exchange page through Router. It uses the owner's activity as
 * context, or the application when the activity is null. On a successful result it posts the
 * shared count plus one.
 */
package app.coin

import android.content.ContextWrapper
import com.dorvilin.ui.textview.RoundButton
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

class ExchangeClickListener(private val owner: FragmentCoinRecord):Function1<RoundButton, Unit> {
    override fun invoke(it: RoundButton) {
        val activity: ContextWrapper? = owner.activity
        val builder = Router.RouteBuilder()
        // Held weakly so the pending route does not keep the activity alive.
        builder.contextRef = WeakReference(activity ?: AppContextHolder.application)
        builder.path("/app/fragment_midou_exchange")
        builder.navigate { result ->
            if (result.isSuccess()) {
                // count must already hold a value here. postValue lets the increment be posted
                // even if this callback is not on the main thread.
                owner.viewModel.count.postValue(owner.viewModel.count.value!!.plus(1))
            }
        }
    }
}
