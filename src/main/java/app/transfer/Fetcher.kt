/*
 * Subclasses turn an OkHttp response into a StreamResult2, and may throw IOException.
 */
package app.transfer

import okhttp3.Response as RawResponse

import java.io.IOException

abstract class Fetcher<T> {

  @Throws(IOException::class)
  abstract fun fetch(response: RawResponse): StreamResult2<T>
}
