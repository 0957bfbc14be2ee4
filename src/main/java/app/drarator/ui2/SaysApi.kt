/*
 * Declares the Retrofit calls for posts: voting, liking and unliking, report reasons and reports,
 * and a paged vote list. The companion builds one shared service lazily from the cached base URL,
 * the shared Gson and the shared HTTP client. The other companion members return that same service
 * under other names.
 */
package app.drarator.ui2

import retrofit2.converter.gson.GsonConverterFactory
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.book.model.ListResult as PageResult
import app.header.HttpClientProvider
import app.net.JsonUtils
import network.NetResult
import app.book.say.ReportReasonList
import app.vote.VoteData as VoteInfo
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.Objects

/**
 * 说说网络请求
 */
interface SaysApi {
    @FormUrlEncoded
    @POST("v2/vote")
    suspend fun vote(
        @Field("vote_id") voteId: Long,
        @Field("option_id") optionId: Long,
    ): NetResult<Any>

    /**
     * Sends the same fields as like. Only the path differs, and type defaults to 3 in both.
     */
    @FormUrlEncoded
    @POST("v1/says/delete_like_says")
    suspend fun deleteLike(
        @Field("says_id") saysId: String,
        @Field("type") type: Int = 3,
    ): NetResult<Any>

    @FormUrlEncoded
    @POST("v1/says/like_says")
    suspend fun like(
        @Field("says_id") saysId: String,
        @Field("type") type: Int = 3,
    ): NetResult<Any>

    /**
     * 获取举报的原因
     */
    @POST("v1/says/report_reason_list")
    suspend fun reportReasons(): NetResult<ReportReasonList>

    /*
   * 举报
   * */
    @FormUrlEncoded
    @POST("v1/says/report")
    suspend fun report(
        @Field("reason_id") reasonId: String,
        @Field("says_id") saysId: String,
        @Field("comment_id") commentId: String,
    ): NetResult<Any>

    /**
     * page_size defaults to 10.
     */
    @GET("v2/vote")
    suspend fun votePage(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 10,
    ): NetResult<PageResult<VoteInfo>>

    companion object {
        // Built once on first access. The base URL read then is fixed for this instance, even if
        // CacheUrl.baseUrl changes later.
        val api: SaysApi by lazy {
            val builder = Retrofit.Builder()
            // Base URL falls back to the stored one when not yet set
            if (CacheUrl.baseUrl.isEmpty()) {
                // An empty base URL is filled from getBaseUrl. Retrofit throws if the result is
                // not a valid URL.
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            builder.baseUrl(CacheUrl.baseUrl)
            val gson = JsonUtils.gson
            // Fails here with "gson == null" instead of at the first conversion.
            Objects.requireNonNull(gson, "gson == null")
            builder.addConverterFactory(GsonConverterFactory.create(gson))
            builder.client(HttpClientProvider.client)
            builder.build().create(SaysApi::class.java)
        }

        // The service under the names its callers reach it by.
        @get:JvmName("instanceValue")
        val instance get() = api
        // Returns the companion object itself, not the service.
        val holder get() = this
        fun get() = api
        fun create() = api
        fun getInstance() = api
    }
}
