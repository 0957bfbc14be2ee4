/*
 * Button handler that routes to the recharge page with the owner's activity, or the application,
 * as context. On success it increments the count shared through owner's view model.
 */
package app.coin

import android.content.ContextWrapper
import com.dorvilin.ui.textview.RoundButton
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

class RechargeClickListener( private val owner: FragmentCoinRecord):Function1<RoundButton, Unit> {
    override fun invoke(it: RoundButton) {
        val activity: ContextWrapper? = owner.activity
        val builder = Router.RouteBuilder()
        // A WeakReference, so this listener does not keep the activity from being collected.
        builder.contextRef = WeakReference(activity ?: AppContextHolder.application)
        builder.path("/app/fragment_midou_recharge")
        builder.navigate { result ->
            if (result.isSuccess()) {
                // Requires count to have a value. A successful recharge posts count plus one,
                // which reaches every observer of that LiveData.
                owner.viewModel.count.postValue(owner.viewModel.count.value!!.plus(1))
            }
        }
    }
}
