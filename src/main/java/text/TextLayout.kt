package text

import adsdk.util.AdUtils
import android.widget.TextView

/** The text view shows the text just set on it in the chosen language (AdUtils.convertLanguage). */
fun TextView.adjustTextLayout() {
    text = AdUtils.convertLanguage(text?.toString())
}

/** As above; a tap on the text goes to [onClick] (the rows hand it on to their container). */
fun TextView.adjustTextLayout(onClick: android.view.View.OnClickListener) {
    adjustTextLayout()
    setOnClickListener(onClick)
}
