package tag

/** One tag of a post's tag line: its text and colour (0 keeps the line's own colour). */
class TagItem {
    var text: CharSequence? = null
    var color: Int = 0
}
