/*
 * Declares the follow endpoints as Retrofit suspend calls, each a form-encoded POST carrying a
 * page number or a user id field. The companion builds one shared instance on first use from the
 * cached base URL, the shared Gson and the shared HTTP client; get(), holder.get() and
 * holder.getApi() all return that instance.
 */
package app.friend

import app.header.HttpClientProvider
import retrofit2.converter.gson.GsonConverterFactory
import app.cache3.CacheUrl
import app.cache3.CacheStores
import app.friend2.UserFansWrapper
import app.net.JsonUtils
import network.NetResult
import app.social.model.UserFollowWrapper
import java.util.Objects
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SocialApi {

    @FormUrlEncoded
    @POST("v1/my/attention_list")
    suspend fun getAttentionList(@Field("page") page: Int): NetResult<UserFollowWrapper>

    @POST("v1/my/follow")
    @FormUrlEncoded
    suspend fun follow(@Field("follow_uuid") followUid: String): NetResult<Any>

    @POST("v1/my/de_follow")
    @FormUrlEncoded
    suspend fun unfollow(@Field("follow_uuid") followUid: String): NetResult<Any>

    @FormUrlEncoded
    @POST("v1/my/follow_me_list")
    suspend fun getFollowMeList(@Field("page") page: Int): NetResult<UserFansWrapper>

    companion object ApiHolder {
        // Built once, so the base URL read here stays fixed for the instance even if
        // CacheUrl.baseUrl changes later.
        val api: SocialApi by lazy {
            val builder = Retrofit.Builder()
            // Falls back to the stored base URL when none is set yet
            if (CacheUrl.baseUrl.isEmpty()) {
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            builder.baseUrl(CacheUrl.baseUrl)
            val gson = JsonUtils.gson
            // Throws NullPointerException with the message "gson == null" before the converter is
            // made, if no Gson is set.
            Objects.requireNonNull(gson, "gson == null")
            builder.addConverterFactory(GsonConverterFactory.create(gson))
            builder.client(HttpClientProvider.client)
            builder.build().create(SocialApi::class.java)
        }

        /** The api, in the call forms of the follow buttons: SocialApi.get(), SocialApi.holder.get()/getApi(). */
        fun get(): SocialApi = api

        val holder get() = Holder

        object Holder {
            fun get(): SocialApi = api

            fun getApi(): SocialApi = api
        }
    }
}
