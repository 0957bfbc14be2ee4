/*
 * Contract for turning a raw OkHttp response into a value, plus a shared check that throws
 * RxHttpResponseException on any non-successful status.
 */
package com.dorvilin.base.rxhttp.parse

import com.dorvilin.base.rxhttp.exception.RxHttpResponseException
import okhttp3.Response as RawResponse
import java.io.IOException

interface Parser<T> {

    @Throws(IOException::class)
    fun parse(response: RawResponse): T?

    object ResponseChecks {

        @Throws(IOException::class)
        fun checkSuccess(response: RawResponse) {
            if (!response.isSuccessful) {
                throw RxHttpResponseException(response = response)
            }
        }
    }

}
