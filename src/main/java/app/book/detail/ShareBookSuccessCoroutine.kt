package app.book.detail

import app.http.cache.tryAwait
import com.mileno.book.http.API

/**
 * Reports a successful book share to the server; a failure is ignored.
 */
internal suspend fun shareSucessCoroutine() {
    // The empty callback drops the response, so the caller never sees the outcome.
    API.shareBookSuccess().tryAwait { }
}
