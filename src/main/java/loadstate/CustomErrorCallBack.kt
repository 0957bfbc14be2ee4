package loadstate

import com.kingja.loadsir.callback.Callback
import com.mileno.book.R

/**
 * The error state with a message and a retry button, both filled by a transport
 * (app.ui.loadstate.RetryTransport).
 */
class CustomErrorCallBack : Callback() {
    override fun onCreateView(): Int = R.layout.load_state_retry
}
