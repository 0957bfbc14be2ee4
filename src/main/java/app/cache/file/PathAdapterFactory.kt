/*
 * Supplies a new PathAdapter on each call, for use as a lazy initializer.
 */
package app.cache.file

import com.mileno.book.widget.filepicker.PathAdapter

object PathAdapterFactory : () -> PathAdapter {
    override fun invoke(): PathAdapter {
        return PathAdapter()
    }
}
