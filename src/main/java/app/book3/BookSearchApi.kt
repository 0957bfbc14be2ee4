/*
 * Declares the paged book-shelf search endpoint and a companion that builds one Retrofit
 * implementation on first use. That build takes the base URL from CacheUrl, uses Gson to parse
 * responses and uses the shared HTTP client.
 */
package app.book3

import retrofit2.converter.gson.GsonConverterFactory
import app.drarator.tab.BookDetailListWrapper as BookListResult
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.header.HttpClientProvider
import app.info.PrefsHelper
import app.net.JsonUtils
import network.NetResult
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.Objects

interface BookSearchApi {
    /**
     * The word and page values are sent as form fields in the POST body.
     */
    @FormUrlEncoded
    @POST("v1/book_shelf/search_book")
    suspend fun searchBook(
        @Field("word") str: String,
        @Field("page") page: Int,
    ): NetResult<BookListResult>

    companion object ApiHolder {
        // Kotlin's default lazy is synchronized, so BookApiFactory runs once, and later changes to
        // the base URL do not reach the built service.
        private val apiLazy = lazy(BookApiFactory)
        val api: BookSearchApi
            get() = apiLazy.value

        /** api, in the call forms the search pages use. */
        fun get() = api
        fun getService() = api

        object BookApiFactory : Function0<BookSearchApi> {
            override fun invoke(): BookSearchApi {
                // Fall back to the stored base URL when none is held in memory
                if (CacheUrl.baseUrl.isEmpty()) {
                    CacheUrl.baseUrl = CacheUrl.getBaseUrl()
                }
                val gson = JsonUtils.gson
                // Fails with a NullPointerException before any Retrofit setup if the shared Gson
                // is null.
                Objects.requireNonNull(gson, "gson == null")
                return Retrofit.Builder()
                    .baseUrl(CacheUrl.baseUrl)
                    .addConverterFactory(
                        GsonConverterFactory.create(gson)
                    )
                    .client(HttpClientProvider.client)
                    .build()
                    .create(BookSearchApi::class.java)
            }
        }
    }
}
