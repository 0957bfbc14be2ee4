/*
 * Fetches the weekly read time from the slogan endpoint and writes it into the host fragment's
 * tvReadTime view as hours and minutes. updateReadTime must be called from a coroutine, and only
 * the per-user conversion is moved to Dispatchers.IO.
 */
package app.bookstore.ui

import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import await.AwaitImpl
import com.mileno.book.http.asSimpleClass
import app.http.cache.tryAwait
import app.bookstore.data.BookStoreSlogan
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.cache3.WeekStartDates
import app.cache3.WeekReadTimeQuery
import app.usercenter.UserCenter
import com.mileno.book.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadTimeUpdater(private val host: HomeTabFragment) {
    suspend fun updateReadTime() {
        val uuid = UserCenter.getUserName("")
        // The base url is loaded from storage on first use
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/book_shelf/get_sologan_time"
        // Both branches build a network-first GET for the same url. Only a non-empty user name
        // adds a tag made of the url plus that uuid.
        val request = if (uuid.isNotEmpty()) {
            val spec = RxHttpManager.get(url)
            spec.setTag("$url?uuid=$uuid")
            AwaitImpl(spec.networkFirst(), asSimpleClass<BookStoreSlogan>(), RxHttpManager.getClient())
        } else {
            val spec = RxHttpManager.get(url)
            spec.networkFirst()
            AwaitImpl(spec, asSimpleClass<BookStoreSlogan>(), RxHttpManager.getClient())
        }
        // If tryAwait yields null, the method returns and the view keeps its old text. Negative
        // times are clamped to 0 on the next line.
        val result = request.tryAwait {} ?: return
        val time = result.weekReadTime.coerceAtLeast(0L)
        val loginBean = UserCenter.userInfoLiveData.value
        val userUuid = loginBean?.uuid
        val convertReadTime = if (!userUuid.isNullOrEmpty()) {
            // When userInfoLiveData holds a non-empty uuid, WeekReadTimeQuery maps the fetched
            // time on a background thread. Otherwise the fetched value is shown as it is.
            withContext(Dispatchers.IO) { WeekReadTimeQuery(userUuid, time).query() }
        } else {
            time
        }

        // The value is split as seconds: 3725 gives hour 1 and minute (3725 - 3600) / 60 = 2.
        // Anything below 60 shows only the fixed minute string.
        val readTimeStr = if (convertReadTime < 60) {
            host.getString(R.string.read_time_minute)
        } else {
            val hour = convertReadTime / 60 / 60
            val minute = convertReadTime.minus(hour * 60 * 60) / 60

            "${host.getString(R.string.read_time_hour)}$hour${host.getString(
                R.string.read_time_hour_minute
            )}${minute}${host.getString(R.string.read_time_fenzhong)}"
        }

        host.viewBinding.tvReadTime.text = "$readTimeStr"
    }
}
