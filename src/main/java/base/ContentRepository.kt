package base

import com.mileno.book.http.API

/**
 * The named config texts the app shows (user terms, privacy policy, about us): asked of the server, the cached copy
 * when it can't be reached (the cache alone has nothing on a first look).
 */
object ContentRepository {
    suspend fun loadContent(name: String): String = API.fetchConfig(false, name = name)
}
