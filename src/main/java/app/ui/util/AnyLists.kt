package app.ui.util

/** The list as a list of Any (List.toAnyList), in the function form its callers use. */
fun <T : Any> toAnyList(list: List<T>): List<Any> = list.toAnyList()

/** A list that may hold nulls as a list of Any: the nulls are left out. */
@JvmName("toAnyListOfNullable")
fun List<Any?>.toAnyList(): List<Any> = filterNotNull()
