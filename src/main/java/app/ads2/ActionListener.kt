package app.ads2

import android.view.View
import ui.click.ReaderSettingsHolder

/**
 * The reader settings dialog's middle page space (1.5, beside MixedActionClickListener's 0.5 and
 * FontAndSwitchClickListener's 2.5), then the shared refresher redraws the three. Type 2 is that
 * click; type 1 (the menu's "more" text) has no branch yet: no class in the tree holds it.
 */
class ActionListener(private val first: Any?, private val second: Any?, private val type: Int) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        if (type == 2) {
            (first as ReaderSettingsHolder).reader.readerController.setSpaceSize(1.5)
            (second as () -> Unit)()
        }
    }
}
