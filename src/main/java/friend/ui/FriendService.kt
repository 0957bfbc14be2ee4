/*
 * Retrofit interface for the follow endpoints, where each call is a form-encoded POST returning a
 * NetResult. The companion builds one implementation lazily, using the cached base URL, Gson
 * conversion and the shared HTTP client.
 */
package friend.ui

import app.header.HttpClientProvider
import app.cache3.CacheUrl
import app.cache3.CacheStores
import app.user.UserFollowWrapper
import app.util5.SpUtils
import com.google.gson.Gson
import friend.UserFansWrapper
import network.NetResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FriendService {

    @FormUrlEncoded
    @POST("v1/my/de_follow")
    suspend fun unfollow(@Field("follow_uuid") followerId: String?): NetResult<Any?>

    @FormUrlEncoded
    @POST("v1/my/follow")
    suspend fun follow(@Field("follow_uuid") uuid: String?): NetResult<Any?>

    @FormUrlEncoded
    @POST("v1/my/follow_me_list")
    suspend fun fetchFollowMeList(@Field("page") page: Int): NetResult<UserFansWrapper>

    @FormUrlEncoded
    @POST("v1/my/attention_list")
    suspend fun fetchAttentionList(@Field("page") page: Int): NetResult<UserFollowWrapper>


    companion object {
        // Built once on first access to api or instance; the base URL is read at that moment, so a
        // later change to CacheUrl.baseUrl does not reach this client.
        val api: FriendService by lazy {
            val builder = Retrofit.Builder()
            // Fall back to the stored base URL when none is set yet
            if (CacheUrl.baseUrl.isNullOrEmpty()) {
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            builder.baseUrl(CacheUrl.baseUrl)
            builder.addConverterFactory(GsonConverterFactory.create(Gson()))
            builder.client(HttpClientProvider.client)
            builder.build().create(FriendService::class.java)
        }

        /** The one instance, under the name the list pages and follow buttons call. */
        val instance get() = api
    }
}
