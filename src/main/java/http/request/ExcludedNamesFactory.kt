/*
 * Supplies each request its own empty excluded-name list on first access.
 */
package http.request

object ExcludedNamesFactory: () -> ArrayList<String> {
        override fun invoke() = ArrayList<String>()
    }
