package r

/**
 * A colour as the "#RRGGBB" text the style dialogs show and store; the alpha byte is left out.
 */
object ResourceColors {
    @JvmStatic
    fun formatColor(color: Int): String = String.format("#%06X", 0xFFFFFF and color)
}
