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
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2
import app.message.model.SystemMessageWrapper
import java.util.Objects

interface UserCenterApi {
    companion object {
        /**
         * Built once, on first access, under Kotlin's default synchronized lazy. The base URL and
         * HTTP client are read only at that moment, so later changes to BaseUrlHolder do not reach
         * this instance.
         */
        val api: UserCenterApi by lazy {
            val retrofit = retrofit2.Retrofit.Builder()
                .run {
                    baseUrl(CacheUrl.getBaseUrl())
                    // Gson converter factory
                    val gson = Gson()
                    // The Gson instance is created on the line above, so this check cannot fail
                    // here.
                    Objects.requireNonNull(gson, "gson == null")
                    addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    client(HttpClientProvider.client)
                    build()
                }
            retrofit.create(UserCenterApi::class.java)
        }

        // The callers reach the one instance under these names too.
        val instance get() = api
        fun service() = api
        fun get() = api
    }

    /**
     * Shares the path v1/feedback with submitFeedback below, which is declared under different
     * annotations and sends form fields.
     */
    @f_2("v1/feedback")
    suspend fun getFeedback(): NetResult<FeedbackData>

    /**
     * 签到列表
     */
    @e_2
    @o_2("v1/my/signin_list")
    suspend fun getSigninList(@c_2("page") page: Int): NetResult<SignListWrapper>

    /**
     * 签到详情
     */
    @o_2("v1/my/signin_detail")
    suspend fun getSigninDetail(): NetResult<SignInDetail>

    /**
     * 提交签到
     */
    @o_2("v1/my/signin")
    suspend fun signin(): NetResult<Any>

    /**
     * 作者个人主页数据
     */
    @e_2
    @o_2("v2/book_author/home")
    suspend fun getAuthorHome(@c_2("author") id: String): NetResult<AuthorData>

    /**
     * 关注作者
     */
    @e_2
    @o_2("v2/book_author/fav")
    suspend fun favoriteAuthor(@c_2("author_id") authorId: Long): NetResult<Any>

    /**
     * 发送邮箱验证码
     */
    @e_2
    @o_2("v1/my/get_email_code")
    suspend fun getEmailCode(@c_2("email") email: String): NetResult<Any>

    /**
     * 注销
     */
    @e_2
    @o_2("v2/logoff")
    suspend fun logoff(
        @c_2("email") email: String,
        @c_2("code") code: String,
        @c_2("code_type") codeType: String
    ): NetResult<Any>

    //补签
    @e_2
    @o_2("v1/my/repair_signin")
    suspend fun repairSignin(@c_2("date") date: String): NetResult<Any>

    //第三方登录
    @e_2
    @o_2("v2/third_login")
    suspend fun thirdLogin(
        @c_2("user") user: String,
        @c_2("token") token: String,
        @c_2("email") email: String,
        @c_2("provider") provider: String,
    ): NetResult<TokenData>

    //用户名密码登录
    @e_2
    @o_2("v2/token")
    suspend fun loginByPassword(
        @c_2("username") username: String,
        @c_2("password") password: String,
        @c_2("phone_code") phoneCode: String?,
    ): NetResult<TokenData>

    //第三方后注册用户
    @e_2
    @o_2("v2/third_create")
    suspend fun createThirdAccount(
        @c_2("user") user: String,
        @c_2("token") token: String,
        @c_2("password") password: String,
        @c_2("repassword") rePassword: String,
        @c_2("provider") provider: String,
    ): NetResult<TokenData>

    //第三方后绑定第三方账号
    @e_2
    @o_2("v2/my/bind_third_account")
    suspend fun bindThirdAccount(
        @c_2("user") user: String,
        @c_2("token") token: String,
        @c_2("provider") provider: String,
    ): NetResult<Any>

    //绑定第三方账号
    @e_2
    @o_2("v2/third_bind")
    suspend fun bindThird(
        @c_2("user") user: String,
        @c_2("token") token: String,
        @c_2("username") username: String,
        @c_2("password") password: String,
        @c_2("provider") provider: String,
    ): NetResult<TokenData>

    //解绑第三方账号
    @e_2
    @o_2("v2/my/unbind_third_account")
    suspend fun unbindThirdAccount(
        @c_2("provider") provider: String,
    ): NetResult<Any>

    /**
     * Unlike getFavBookAuthors, page and page_size have no defaults here, so every caller must
     * pass both.
     */
    @f_2("v2/my/imei_list")
    suspend fun getImeiList(
        @t_2("page") page: Int,
        @t_2("page_size")pageSize:Int
    ): NetResult<ListResult<DeviceInfoBean>>

    //解绑设备
    @e_2
    @o_2("v2/my/unbind_imei")
    suspend fun unbindImei(@c_2("id") id: Long): NetResult<Any>

    /**
     * 关注的作者列表
     */
    @f_2("v1/my/fav_book_author")
    suspend fun getFavBookAuthors(@t_2("page") page: Int = 1, @t_2("page_size")pageSize:Int=10): NetResult<AuthorList>
    /**
     * 系统消息
     */

    @e_2
    @o_2("v1/my/system_news")
    suspend fun getSystemNews(
        @c_2("page") page: Int = 1,
        @c_2("os_type") osType: Int = 1,
    ): NetResult<SystemMessageWrapper>

    @f_2("v1/stimulate_done_new")
    suspend fun getStimulateDone(): NetResult<Any>

    /**
     * Default argument expressions run on each call, so client_os and client_ver reflect the
     * running device and app at send time. images has no default and must be given explicitly,
     * though it may be null.
     */
    @e_2
    @o_2("v1/feedback")
    suspend fun submitFeedback(@c_2("description") description: String?=null,
                               @c_2("image") images: String?,
                               @c_2("file_path") path: String? = null,
                               @c_2("client_os") clientOs: Int = Build.VERSION.SDK_INT,
                               @c_2("client_ver") clientVer: String? = AppUtils.getAppVersionName(),
                               @c_2("phone_type") phoneType: String? = "android"
    ): NetResult<Any>

}
