/*
 * Contract for a ranking source: load categories, load a category's books by page, and open a book
 * search.
 */
package app.book.evnovo

import android.content.Context

abstract class BookRankSource {
    public abstract suspend fun getCategories(): List<EvnoVoCategory>?
    public abstract suspend fun getCategoryBooks(category: EvnoVoCategory, page: Int): List<EvnoVoBook>?

    public abstract fun openSearch(context: Context, book: EvnoVoBook)
}
