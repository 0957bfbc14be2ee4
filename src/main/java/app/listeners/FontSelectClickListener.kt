/*
 * Opens the font picker for a result, passing the current font id; the result goes to
 * FontSelectedCallback with the settings holder and font label.
 */
package app.listeners

import android.widget.TextView
import app.reader.ReaderSettings
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

class FontSelectClickListener(
    private val owner: ReaderSettingsHolder,
    private val fontView: TextView,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        RouteBuilder().apply {
            // Falls back to the application when the reader is null.
            context = WeakReference(owner.reader ?: AppContextHolder.application)
            path("/app/fragment_select_font")
            put("fontId", ReaderSettings.loadFont().font_id)
            navigateForResult(FontSelectedCallback(owner, fontView))
        }
    }
}
