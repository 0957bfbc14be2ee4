package styled

import android.graphics.Color

/** A piece of text and the colour it is shown in. */
class ColoredText {
    var text: String = ""
    var color: Int = Color.WHITE
}
