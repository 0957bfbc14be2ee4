/*
 * Contract for a rank source: list categories, fetch one page of books per category, and open an
 * in-app search for a book.
 */
package app.rank

import android.content.Context
import app.evnovo.EvnoVoBook
import app.evnovo.EvnoVoCategory

abstract class RankSite {
    abstract suspend fun getCategories(): List<EvnoVoCategory>?
    abstract suspend fun getCategoryBooks(category: EvnoVoCategory, page: Int): List<EvnoVoBook>?
    abstract fun openSearch(context: Context, book: EvnoVoBook)
}
