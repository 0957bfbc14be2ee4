package loadstate

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.Transport
import com.mileno.book.R

/**
 * The empty state: one line of text, [message] or a default.
 */
class EmptyCallback(private val message: String? = null) : Callback() {

    override fun onCreateView(): Int = R.layout.load_state_message

    private var filled = false

    override fun getRootView(context: Context): View {
        val view = super.getRootView(context)
        if (!filled) {
            filled = true
            if (!message.isNullOrEmpty()) view.findViewById<TextView>(R.id.state_message).text = message
        }
        return view
    }

    /**
     * Shows [message] in place of the empty state's text.
     */
    class Message(private val message: String) : Transport {
        override fun order(context: Context, view: View) {
            view.findViewById<TextView>(R.id.state_message).text = message
        }
    }
}
