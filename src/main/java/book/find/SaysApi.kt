/*
 * Retrofit service for liking, unliking and reporting says, and for listing and casting votes, all
 * as suspend calls that return NetResult. The companion holds a single lazily built instance made
 * by SaysApiFactory. The factory fills CacheUrl.baseUrl from getBaseUrl when it is null or empty,
 * then builds Retrofit with a plain Gson converter and the shared HttpClientProvider client.
 */
package book.find

import app.header.HttpClientProvider
import app.cache3.CacheUrl
import app.book.model.ListResult
import app.book.say.ReportReasonList
import app.cache3.CacheStores
import app.vote.VoteData
import com.google.gson.Gson
import network.NetResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SaysApi {

    /**
     * type defaults to 3, the same default as likeSays, so both calls send the same type unless a
     * caller passes another value.
     */
    @FormUrlEncoded
    @POST("v1/says/delete_like_says")
    suspend fun cancelLikeSays(
            @Field("says_id") saysId: String,
            @Field("type") type: Int = 3
    ): NetResult<Any>

    @POST("v1/says/report_reason_list")
    suspend fun fetchReportReasons(): NetResult<ReportReasonList>

    /**
     * Form-encoded report request; all three fields are required and none has a default.
     */
    @FormUrlEncoded
    @POST("v1/says/report")
    suspend fun reportSays(
            @Field("reason_id") reasonId: String,
            @Field("says_id") saysId: String,
            @Field("comment_id") commentId: String,
    ): NetResult<Any>

    @FormUrlEncoded
    @POST("v2/vote")
    suspend fun castVote(
            @Field("vote_id") voteId: Long,
            @Field("option_id") optionId: Long,
    ): NetResult<Any>

    @GET("v2/vote")
    suspend fun fetchVotes(
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int = 10
    ): NetResult<ListResult<VoteData>>

    @FormUrlEncoded
    @POST("v1/says/like_says")
    suspend fun likeSays(
            @Field("says_id") sayId: String,
            @Field("type") type: Int = 3
    ): NetResult<Any>

    companion object {
        // Built on first access. The base URL is read only at that moment, so later changes to
        // CacheUrl.baseUrl do not reach this instance.
        val api: SaysApi by lazy(SaysApiFactory)

        // The service under the names its callers reach it by.
        val instance get() = api
        fun instance() = api
        fun get() = api
        fun create() = api
    }

    /**
     * Passed to lazy as its initializer, so under lazy's default synchronized mode it runs only
     * once.
     */
    object SaysApiFactory : () -> SaysApi {

        override fun invoke(): SaysApi {
            val builder = Retrofit.Builder()

            // A null or empty value triggers the fallback, and the fallback is written back to
            // CacheUrl.baseUrl, so other readers see the same value.
            if (CacheUrl.baseUrl.isNullOrEmpty()) {
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            builder.baseUrl(CacheUrl.baseUrl)
            val gson = Gson()
            val factory =
                    GsonConverterFactory.create(gson)
            builder.addConverterFactory(factory)
            builder.client(HttpClientProvider.client)
            return builder.build().create(SaysApi::class.java)
        }
    }
}
