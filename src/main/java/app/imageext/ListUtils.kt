/*
 * List helpers that copy a list into a List<Any?>, take a sublist with clamped bounds, and split a
 * list into at most rwo chunks of colume items each.
 */
package app.imageext

fun <T> List<T>.toObjectList(): List<Any?> {
    val list = mutableListOf<Any?>()
    this.iterator().forEach {
        list.add(it)
    }
    return list
}

/**
 * Both bounds are clamped to 0..size; for size 5, (-2, 9) gives subList(0, 5). If the clamped from
 * is still above to, subList throws.
 */
fun <T> List<T>.subListClamped(from: Int, to: Int): List<T> {
    val clamp = { i: Int ->
        if (i <= 0) {
            0
        } else if (i >= this.size) {
            this.size
        } else {
            i
        }
    }
    val fromI = clamp(from)
    val toI = clamp(to)
    return this.subList(fromI, toI)
}

fun <T> List<T>.chunk(rwo: Int, colume: Int): List<List<T>> {
    if (rwo <= 0) {
        throw IllegalArgumentException("rwo must be > 0")
    }
    if (colume <= 0) {
        throw IllegalArgumentException("colume must be > 0")
    }
    val chunkList = mutableListOf<List<T>>()
    val size = this.size
    // rows is size divided by colume, rounded up. With 7 items and colume 3 there are 3 rows; with
    // rwo 2, only [0,3) and [3,6) are kept. Each chunk is a subList view over this list.
    val rows = if (size % colume == 0) {
        size / colume
    } else {
        size / colume + 1
    }
    for (row in 0 ..< rows) {
        if (row < rwo) {
            val from = colume * row
            var to = from + colume
            if (to > size) {
                to = size
            }
            chunkList.add(this.subList(from, to))
        }
    }
    return chunkList
}
