/*
 * Abstract loader that reads a g0_2 input into a LoadResult, may throw IOException, and exposes a
 * size.
 */
package app.progress

import java.io.IOException
import up.g0_2

abstract class Loader2<T> {
    @Throws(IOException::class)
    abstract fun load(input: g0_2): LoadResult<T>

    abstract val size: Long
}
