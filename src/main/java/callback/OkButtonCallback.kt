package callback

import android.content.Context
import android.view.View
import com.kingja.loadsir.core.Transport

/**
 * Turns a state view (the invitee list's empty view) into a button: a tap on it runs [onOk].
 */
class OkButtonCallback(private val onOk: () -> Unit) : Transport {
    override fun order(context: Context, view: View) {
        view.setOnClickListener { onOk() }
    }
}
