package network

import okhttp3.OkHttpClient
import rxhttp.cache.RxHttpManager

/** The app's HTTP client, under the name the change-source rows' speed test asks for it. */
object HttpClients {
    fun client(): OkHttpClient = RxHttpManager.getClient()
}
