package app.fragment

import android.view.View
import com.kingja.loadsir.callback.Callback

/**
 * A tap on a state view of [fragment] asks it to load again.
 */
class RetryListener(private val fragment: StatefulFragment) : Callback.OnReloadListener {
    override fun onReload(view: View) {
        fragment.onRetry()
    }
}
