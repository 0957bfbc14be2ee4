/*
 * Opens the gift card page for a TextView click. When the route reports success, it increments the
 * activity-shared count so observers of it react.
 */
package app.coin

import android.content.ContextWrapper
import android.widget.TextView
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

class GiftCardClickListener(private val owner: FragmentCoinRecord):Function1<TextView, Unit> {

    override fun invoke(it: TextView) {
        val activity: ContextWrapper? = owner.activity
        val builder = Router.RouteBuilder()
        // When owner.activity is null, for example after the fragment is detached, the application
        // context is used instead.
        builder.contextRef = WeakReference(activity ?: AppContextHolder.application)
        builder.path("/app/fragment_midou_gift_card")
        builder.navigate { result ->
            if (result.isSuccess()) {
                // The count is read and then posted as count plus one, so it must be non-null when
                // the callback runs.
                owner.viewModel.count.postValue(owner.viewModel.count.value!!.plus(1))
            }
        }
    }
}
