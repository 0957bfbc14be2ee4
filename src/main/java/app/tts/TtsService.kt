package app.tts

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mileno.book.R

/**
 * The invite page's rule button (FragmentInvite's btn_rule): shows the invite rule, the page's tip
 * line (what each invited friend brings, as the server's counts filled it), in a dialog.
 */
object TtsService {
    @JvmField
    val CLICK_LISTENER = View.OnClickListener { view ->
        val rule = view.rootView.findViewById<TextView>(R.id.tv_invite_tip)?.text
        AlertDialog.Builder(view.context)
            .setTitle(R.string.invite_rule_title)
            .setMessage(rule)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
