/*
 * An IOException with an error code and message, each taken from the raw OkHttp response when not
 * passed in.
 */
package com.dorvilin.base.rxhttp.exception

import okhttp3.Response as RawResponse
import java.io.IOException

// 网絡異常
class RxHttpResponseException(
    var code: String = "",
    response: RawResponse? = null,
    override var message: String? = ""
) : IOException() {

    init {
        if (code.isEmpty()) {
            // With no response this stores the string "null", since a null code converts to that
            // text.
            this.code = (response?.code).toString()
        }
        if (this.message.isNullOrEmpty()) {
            this.message = response?.message
        }
    }

}
