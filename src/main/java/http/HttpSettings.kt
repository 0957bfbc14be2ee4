package http

import rxhttp.cache.RxHttpManager

/** The app's HTTP settings under the name the pages read: the shared request error handler. */
object HttpSettings {
    val errorHandler: ((Throwable) -> Unit)?
        get() = RxHttpManager.onError
}
