/*
 * Copies a list into a List<Any>, takes a sublist with both bounds clamped to 0..size, and cuts a
 * list into rows of a fixed width, keeping at most the given number of rows.
 */
package app.ui.util

/**
 * 备注:列表扩展
 *
 */
fun <T : Any> List<T>.toAnyList(): List<Any> {
    val result = ArrayList<Any>()
    forEach { result.add(it) }
    return result
}

fun <T> List<T>.subListClamped(fromIndex: Int, toIndex: Int): List<T> {
    val startIndex = fromIndex.coerceIn(0, size)
    val safeEndIndex = toIndex.coerceIn(0, size)
    return subList(startIndex, safeEndIndex)
}

/**
 * Example: 7 items with 3 columns gives 7/3 = 2 remainder 1, so neededRows is 3. With rows = 2,
 * only items 0–2 and 3–5 are kept and item 6 is dropped.
 */
fun <T> List<T>.splitIntoGrid(rows: Int, columns: Int): List<List<T>> {
    require(rows > 0) { "rwo must be > 0" }
    require(columns > 0) { "colume must be > 0" }

    val grid = mutableListOf<List<T>>()
    val totalSize = this.size

    // 计算所需总行数
    val neededRows = when {
        totalSize % columns == 0 -> totalSize / columns
        else -> totalSize / columns + 1
    }

    // 生成网格数据
    for (rowIndex in 0 until neededRows) {
        if (rowIndex >= rows) break // 限制最大行数

        val startIndex = rowIndex * columns
        // 安全计算结束索引
        val endIndex = minOf(startIndex + columns, totalSize)

        // 提取当前行元素
        grid.add(this.subList(startIndex, endIndex))
    }

    return grid
}
