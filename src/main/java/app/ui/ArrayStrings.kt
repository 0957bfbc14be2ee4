package app.ui

/** Strings of an array as one text: the file picker tests a folder name against its excluded names this way. */
object ArrayStrings {
    fun join(items: Array<String>): String = items.joinToString(",")
}
