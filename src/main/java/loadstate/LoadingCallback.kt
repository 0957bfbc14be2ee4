package loadstate

import com.kingja.loadsir.callback.Callback
import com.mileno.book.R

/**
 * The loading state: a spinner over the page.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.load_state_loading
}
