/*
 * Declares the Retrofit service for the user center's endpoints: feedback, sign-in, author pages
 * and follows, email codes and logoff, password and third-party login and binding, device lists
 * and system messages. The companion builds a single implementation lazily on first access. It
 * combines the base URL from CacheUrl, a Gson converter and the shared HTTP client, and instance,
 * service() and get() all hand back that same object. Every call is a suspend function returning a
 * NetResult. The form-encoded POSTs send their arguments as named form fields, and the GETs put
 * theirs in the query string.
 */
package com.mileno.book.common.usercenter

import app.header.HttpClientProvider
import android.os.Build
import author.AuthorData
import author.AuthorList
import app.cache3.CacheUrl
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import app.device.info.DeviceInfoBean
import feedback.FeedbackData
import app.book.model.ListResult
import app.book.model.TokenData
import network.NetResult
import app.signin.SignInDetailData as SignInDetail
import app.signin.SignListWrapper
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import app.message.model.SystemMessageWrapper
import java.util.Objects

/**
 * Each method annotation holds a relative path resolved against the base URL, so the v1 and v2
 * routes share one host.
 */
interface UserCenterApi {
    companion object {
        /**
         * The base URL is read only once, at first access; a later change to what CacheUrl returns
         * does not reach this instance.
         */
        val api: UserCenterApi by lazy {
            val retrofit = retrofit2.Retrofit.Builder()
                .run {
                    baseUrl(CacheUrl.getBaseUrl())
                    // Gson converter factory
                    val gson = Gson()
                    Objects.requireNonNull(gson, "gson == null")
                    // Gson turns each JSON response body into the NetResult type named in the
                    // method signature.
                    addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    client(HttpClientProvider.client)
                    build()
                }
            // Retrofit generates the implementation at runtime from the annotations on the methods
            // below.
            retrofit.create(UserCenterApi::class.java)
        }

        // The callers reach the one instance under these names too.
        val instance get() = api
        /**
         * Like instance, these just read api, so whichever is called first triggers the same lazy
         * build.
         */
        fun service() = api
        fun get() = api
    }

    /**
     * The GET and POST on v1/feedback share a path: this one fetches feedback data, and
     * submitFeedback posts a new entry.
     */
    @GET("v1/feedback")
    suspend fun getFeedback(): NetResult<FeedbackData>

    /**
     * 签到列表
     */
    @FormUrlEncoded
    @POST("v1/my/signin_list")
    suspend fun getSigninList(@Field("page") page: Int): NetResult<SignListWrapper>

    /**
     * 签到详情
     */
    @POST("v1/my/signin_detail")
    suspend fun getSigninDetail(): NetResult<SignInDetail>

    /**
     * 提交签到
     */
    @POST("v1/my/signin")
    suspend fun signin(): NetResult<Any>

    /**
     * 作者个人主页数据
     */
    @FormUrlEncoded
    @POST("v2/book_author/home")
    suspend fun getAuthorHome(@Field("author") id: String): NetResult<AuthorData>

    /**
     * 关注作者
     */
    @FormUrlEncoded
    @POST("v2/book_author/fav")
    suspend fun favoriteAuthor(@Field("author_id") authorId: Long): NetResult<Any>

    /**
     * 发送邮箱验证码
     */
    @FormUrlEncoded
    @POST("v1/my/get_email_code")
    suspend fun getEmailCode(@Field("email") email: String): NetResult<Any>

    /**
     * 注销
     */
    @FormUrlEncoded
    @POST("v2/logoff")
    suspend fun logoff(
        @Field("email") email: String,
        @Field("code") code: String,
        @Field("code_type") codeType: String
    ): NetResult<Any>

    //补签
    @FormUrlEncoded
    @POST("v1/my/repair_signin")
    suspend fun repairSignin(@Field("date") date: String): NetResult<Any>

    //第三方登录
    @FormUrlEncoded
    @POST("v2/third_login")
    suspend fun thirdLogin(
        @Field("user") user: String,
        @Field("token") token: String,
        @Field("email") email: String,
        @Field("provider") provider: String,
    ): NetResult<TokenData>

    //用户名密码登录
    @FormUrlEncoded
    @POST("v2/token")
    suspend fun loginByPassword(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("phone_code") phoneCode: String?,
    ): NetResult<TokenData>

    //第三方后注册用户
    @FormUrlEncoded
    @POST("v2/third_create")
    suspend fun createThirdAccount(
        @Field("user") user: String,
        @Field("token") token: String,
        @Field("password") password: String,
        @Field("repassword") rePassword: String,
        @Field("provider") provider: String,
    ): NetResult<TokenData>

    //第三方后绑定第三方账号
    @FormUrlEncoded
    @POST("v2/my/bind_third_account")
    suspend fun bindThirdAccount(
        @Field("user") user: String,
        @Field("token") token: String,
        @Field("provider") provider: String,
    ): NetResult<Any>

    //绑定第三方账号
    @FormUrlEncoded
    @POST("v2/third_bind")
    suspend fun bindThird(
        @Field("user") user: String,
        @Field("token") token: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("provider") provider: String,
    ): NetResult<TokenData>

    //解绑第三方账号
    @FormUrlEncoded
    @POST("v2/my/unbind_third_account")
    suspend fun unbindThirdAccount(
        @Field("provider") provider: String,
    ): NetResult<Any>

    /**
     * Page and page size travel as query parameters because a GET carries no form body; the result
     * is a paged ListResult of device entries.
     */
    @GET("v2/my/imei_list")
    suspend fun getImeiList(
        @Query("page") page: Int,
        @Query("page_size")pageSize:Int
    ): NetResult<ListResult<DeviceInfoBean>>

    //解绑设备
    @FormUrlEncoded
    @POST("v2/my/unbind_imei")
    suspend fun unbindImei(@Field("id") id: Long): NetResult<Any>

    /**
     * 关注的作者列表
     */
    @GET("v1/my/fav_book_author")
    suspend fun getFavBookAuthors(@Query("page") page: Int = 1, @Query("page_size")pageSize:Int=10): NetResult<AuthorList>
    /**
     * 系统消息
     */

    @FormUrlEncoded
    @POST("v1/my/system_news")
    suspend fun getSystemNews(
        @Field("page") page: Int = 1,
        @Field("os_type") osType: Int = 1,
    ): NetResult<SystemMessageWrapper>

    /**
     * The body is typed Any, so Gson maps it to generic maps, lists or primitives rather than to a
     * model class.
     */
    @GET("v1/stimulate_done_new")
    suspend fun getStimulateDone(): NetResult<Any>

    /**
     * Only images has no default, so a caller can pass just that argument. client_os, client_ver
     * and phone_type are filled at each call from the running SDK level, the app's version name
     * and the fixed value android. Retrofit leaves fields with null values out of the form.
     */
    @FormUrlEncoded
    @POST("v1/feedback")
    suspend fun submitFeedback(@Field("description") description: String?=null,
                               @Field("image") images: String?,
                               @Field("file_path") path: String? = null,
                               @Field("client_os") clientOs: Int = Build.VERSION.SDK_INT,
                               @Field("client_ver") clientVer: String? = AppUtils.getAppVersionName(),
                               @Field("phone_type") phoneType: String? = "android"
    ): NetResult<Any>

}
