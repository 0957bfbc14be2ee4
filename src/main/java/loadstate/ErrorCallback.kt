package loadstate

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.Transport
import com.mileno.book.R

/**
 * The error state: [message] or a default, and when [retry] is set a line asking to tap to try
 * again. A tap anywhere on it reloads.
 */
class ErrorCallback(private val message: String? = null, private val retry: Boolean = true) : Callback() {

    override fun onCreateView(): Int = R.layout.load_state_message

    private var filled = false

    override fun getRootView(context: Context): View {
        val view = super.getRootView(context)
        if (!filled) {
            filled = true
            view.findViewById<TextView>(R.id.state_message).text =
                if (message.isNullOrEmpty()) context.getString(R.string.state_error) else message
            view.findViewById<View>(R.id.state_hint).visibility = if (retry) View.VISIBLE else View.GONE
        }
        return view
    }

    /**
     * Shows [message], and [retryText] as the retry line, in place of the error state's texts
     * when given.
     */
    class Message(private val message: String?, private val retryText: String? = null) : Transport {
        override fun order(context: Context, view: View) {
            if (!message.isNullOrEmpty()) view.findViewById<TextView>(R.id.state_message).text = message
            if (!retryText.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.state_hint).apply {
                    text = retryText
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
