package app.dialog

import android.view.View
import app.binding.ReaderSettingsBinding
import ui.click.ReaderSettingsHolder
import java.math.BigDecimal

/**
 * The reader settings dialog's paragraph-spacing step up (type 1): 0.1 at a time through the
 * decimal string, so 1.1 becomes 1.2 exactly, while it is below 3.0; the page and the label take the
 * same value.
 */
class DialogTargetListener(private val first: Any?, private val second: Any?, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (type == 1) {
            val holder = first as ReaderSettingsHolder
            if (holder.paragraphSpacing >= 3.0) return
            holder.paragraphSpacing = BigDecimal(holder.paragraphSpacing.toString()).add(BigDecimal("0.1")).toDouble()
            holder.reader.readerController.setParagraphSize(holder.paragraphSpacing)
            (second as ReaderSettingsBinding).nightLabel.text = holder.paragraphSpacing.toString()
        }
    }
}
