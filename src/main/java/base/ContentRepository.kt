package base

import com.mileno.book.http.API

/**
 * The named config texts the app shows (user terms, privacy policy, about us), from the cache first.
 */
object ContentRepository {
    suspend fun loadContent(name: String): String = API.fetchConfig(true, name = name)
}
