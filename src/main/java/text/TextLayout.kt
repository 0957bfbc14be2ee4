package text

import adsdk.util.AdUtils
import android.widget.TextView

/** The text view shows the text just set on it in the chosen language (AdUtils.convertLanguage). */
fun TextView.adjustTextLayout() {
    text = AdUtils.convertLanguage(text?.toString())
}
