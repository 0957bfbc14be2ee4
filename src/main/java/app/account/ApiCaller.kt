package app.account

import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.apiCall
import network.NetResult

/**
 * Runs one backend call on the IO dispatcher after the session check. A thrown error becomes a
 * failed result, and a 401 clears the session before the result is returned.
 */
object ApiCaller {
    suspend fun <T> request(block: suspend () -> NetResult<T>): NetResult<T> = withContext(Dispatchers.IO) {
        AppContext.config.initTask().run()
        apiCall(block).also { if (it.code == 401) AppContext.config.initTask().clear() }
    }
}
