/*
 * Supplies each PostRequest its own empty file list on first access.
 */
package http.request

object FilePartsFactory: () -> ArrayList<FilePart> {
        override fun invoke() = ArrayList<FilePart>()
    }
