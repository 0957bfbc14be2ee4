package actions

import android.view.View
import app.reader.VoiceSpeaker
import com.frame.reader.listen.dialog.BookListenDialog

/** A list row's click, by kind: 1 is a voice row of the listen dialog, which selects (or first gets) that voice. */
class ItemClickAction(private val target: Any, private val item: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> (target as BookListenDialog.VipVoiceProvider).onItemClick(item as VoiceSpeaker)
        }
    }
}
