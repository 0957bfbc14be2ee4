package app.ui.util

/** The list as a list of Any (List.toAnyList), in the function form its callers use. */
fun <T : Any> toAnyList(list: List<T>): List<Any> = list.toAnyList()
