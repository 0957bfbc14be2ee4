/*
 * Declares the Retrofit endpoints for login and accounts, verification codes, sign-in, tasks,
 * levels, invites, authors, messages, feedback and bound devices, each a suspend call returning a
 * NetResult wrapper. The companion builds one shared implementation from the cached base URL, the
 * app's Gson instance and a shared HTTP client, and exposes it under several accessor names.
 * Default parameter values, such as the client details in reportClientInfo, are evaluated on each
 * call, so they reflect the device and app at that moment.
 */
package com.mileno.book.common.usercenter

import retrofit2.converter.gson.GsonConverterFactory
import app.cache3.CacheUrl
import android.os.Build
import app.author.data.AuthorData
import app.author.data.AuthorList
import app.router3.AppHolder
import app.channel.ChannelInfo
import com.blankj.utilcode.util.AppUtils
import base.ConfigRepository
import app.device2.DeviceInfoBean
import app.feedback.model.FeedbackData
import app.header.HttpClientProvider
import app.invite.InviteUserWrapper
import app.net.JsonUtils
import app.message.model.SystemMessageWrapper
import app.book.model.TokenData as LoginResult
import app.book.model.ListResult as PageData
import app.book.model.CountryPhoneCode as PhoneCode
import network.NetResult
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import app.signin.SignInDetailData
import app.signin.SignListWrapper
import app.task2.TaskListWrapNew
import app.task2.TaskRecordList
import app.user.UserInfoBean as UserInfo
import userlevel2.UserLevelWrapperData
import app.info.DeviceInfo
import app.info.PrefsHelper
import vip.VipRecordList
import java.util.Objects

/**
 * Every path is relative, so it resolves against the base URL chosen when the companion's instance
 * is built; form-encoded methods send their arguments as fields, and the two paged GETs send page
 * and page_size as query parameters.
 */
interface UserApiService {

    /**
     * Holds the single service instance and the phone-code lookup; callers reach them through
     * UserApiService itself, with no instance needed.
     */
    companion object {
        /**
         * Built once, on first access. The base URL is read at that moment, so later changes to
         * CacheUrl.baseUrl do not affect this instance. If the initializer throws, it runs again
         * on the next access.
         */
        val api: UserApiService by lazy {
            // If CacheUrl.baseUrl is still empty after the fallback below, builder.baseUrl throws
            // and no instance is created.
            val builder = Retrofit.Builder()
            // 未设置时从本地缓存读取当前的 baseUrl
            if (CacheUrl.baseUrl.isEmpty()) {
                // The cached value is written back into ApiConfig, so other readers of
                // CacheUrl.baseUrl see the same URL that Retrofit uses.
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            // Retrofit rejects a string that is not a valid HTTP URL, and a base URL with a path
            // must end in a slash for relative paths like v1/my/info to be appended.
            builder.baseUrl(CacheUrl.baseUrl)
            val gson = JsonUtils.gson
            // Fails with a NullPointerException carrying the message "gson == null" when JsonUtils
            // has no Gson instance, before any converter is registered.
            Objects.requireNonNull(gson, "gson == null")
            // Responses are parsed into the NetResult models by this Gson converter.
            builder.addConverterFactory(GsonConverterFactory.create(gson))
            // All requests share this client, so whatever interceptors and timeouts it carries
            // apply to every endpoint below.
            builder.client(HttpClientProvider.client)
            // create returns a dynamic proxy; each method's annotations are read when that method
            // is first called, so a bad annotation shows up only then.
            builder.build().create(UserApiService::class.java)
        }

        // The callers reach the one instance under these names too.
        fun get() = api
        /**
         * Each accessor returns the same lazy instance, so the first call to any of them triggers
         * the build.
         */
        fun service() = api
        fun create() = api
        fun api() = api
        fun instance() = api

        /** 手机区域号 */
        suspend fun getPhoneCodes(): List<PhoneCode> =
            ConfigRepository.getConfigs(CacheUrl.getBaseUrl(), listOf("PHONE_CODES"))
                .data?.appConfig?.firstOrNull()?.content?.split(",")?.map {
                    // Reads the PHONE_CODES config from CacheUrl.getBaseUrl(), not from the
                    // instance's fixed URL, takes the first entry's content and splits it on
                    // commas into one PhoneCode per piece; for example "a,b,c" gives three codes.
                    // A missing response, config list, entry or content yields an empty list.
                    PhoneCode(it)
                }
                ?: listOf()
    }

    /**
     * 获取会员记录
     */
    @FormUrlEncoded
    @POST("v1/my/vip_record")
    suspend fun getVipRecords(@Field("page") page: Int):
            NetResult<VipRecordList>


    /**
     * 登陆
     */
    @POST("v2/token")
    @FormUrlEncoded
    suspend fun login(
        @Field("username") userName: String,
        @Field("password") passWord: String,
        @Field("phone_code") code: String?,
    ): NetResult<LoginResult>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("v2/regist")
    suspend fun register(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("repassword") repassword: String? = password,
        @Field("code")code: String? = null,
        @Field("phone_code") phoneCode: String? = null,
        @Field("invite_code") inviteCode: String? = null
    ): NetResult<LoginResult>


    /**
     * 第三方绑定
     */
    @FormUrlEncoded
    @POST("v2/my/bind_third_account")
    suspend fun bindThirdAccount(
        @Field("user") user: String,
        @Field("token") token: String,
        @Field("provider") provider: String
    ): NetResult<Any>

    /**
     *  第三方解绑
     */
    @FormUrlEncoded
    @POST("v2/my/unbind_third_account")
    suspend fun unbindThirdAccount(
        @Field("provider") provider: String
    ): NetResult<Any>

    /**
     * 第三方登陆
     */
    @FormUrlEncoded
    @POST("v2/third_login")
    suspend fun thirdLogin(
        @Field("user") user: String,
        @Field("token") token: String,
        @Field("email") email: String,
        @Field("provider") provider: String,
    ): NetResult<LoginResult>

    /**
     * 第三方账号创建
     */
    @FormUrlEncoded
    @POST("v2/third_create")
    suspend fun thirdCreate(
        @Field("user") user: String,
        @Field("token") token: String,
        @Field("password") password: String,
        @Field("repassword") repassword: String,
        @Field("provider") provider: String
    ): NetResult<LoginResult>

    /**
     * 第三方账号绑定
     */
    @FormUrlEncoded
    @POST("v2/third_bind")
    suspend fun thirdBind(
        @Field("user") user: String,
        @Field("token") token: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("provider") provider: String,
    ): NetResult<LoginResult>

    /**
     * All four fields are non-null Strings, so the caller must supply email and phone values
     * together with the code and its code_type.
     */
    @FormUrlEncoded
    @POST("v2/logoff")
    suspend fun logoff(
        @Field("code_type") codeType: String,
        @Field("code") code: String,
        @Field("email") email: String,
        @Field("phone") phone: String
    ): NetResult<Any>


    /**
     * 获取手机验证码
     */
    @FormUrlEncoded
    @POST("v2/my/get_phone_code")
    suspend fun getPhoneCode(
        @Field("phone_code") code: String,
        @Field("phone") phone: String,
        @Field("type") type: String
    ): NetResult<Any>

    /**
     * 获取邮箱验证码
     */
    @FormUrlEncoded
    @POST("v1/my/get_email_code")
    suspend fun getEmailCode(
        @Field("email") email: String,
    ): NetResult<Any>

    /**
     * 获取邮箱验证码(找回密码-邮箱)
     */
    @FormUrlEncoded
    @POST("v1/password/get_email_code")
    suspend fun getPasswordEmailCode(
        @Field("email") email: String,
    ): NetResult<Any>

    /**
     * 验证邮箱验证码
     */
    @FormUrlEncoded
    @POST("v1/my/verify_email")
    suspend fun verifyEmail(
        @Field("email") email: String,
        @Field("code") code: String,
    ): NetResult<Any>


    /**
     * 获取任务上报
     */
    @GET("v1/stimulate_done_new")
    suspend fun getStimulateDone(): NetResult<Any>


    /**
     * 获取签到记录
     */
    @POST("v1/my/signin_detail")
    suspend fun getSignInDetail(): NetResult<SignInDetailData>

    /**
     * 签到
     */
    @POST("v1/my/signin")
    suspend fun signIn(): NetResult<Any>

    /**
     * 补签
     */
    @FormUrlEncoded
    @POST("v1/my/repair_signin")
    suspend fun repairSignin(@Field("date") date: String): NetResult<Any>

    /**
     * 上报客户端信息
     */
    @FormUrlEncoded
    @POST("v1/my/update_info")
    suspend fun reportClientInfo(
        @Field("client_ver") ver: String? = AppUtils.getAppVersionName(),
        @Field("client_type") type: String? = Build.BRAND + Build.PRODUCT,
        @Field("client_os") osName: String? = Build.VERSION.RELEASE,
        @Field("client_imei") imei: String? = DeviceInfo.getTerminalCode(),
        @Field("channel") resourceId: String? = ChannelInfo.flavor
    ): NetResult<Any>

    /**
     * 个人信息
     */
    @POST("v1/my/info")
    suspend fun getUserInfo(): NetResult<UserInfo>

    /**
     *  上报用户信息
     */
    @FormUrlEncoded
    @POST("v1/my/update_info")
    suspend fun updateUserInfo(
        @Field("says_notice_switch") sayNoticeSwitch: String,
        @Field("book_notice_switch") bookNoticeSwitch: String,
        @Field("avatar") avatar: String,
        @Field("birth") birth: String,
        @Field("nickname") nickname: String,
        @Field("sex") sex: String,
        @Field("intro") intro: String,
    ): NetResult<Any>

    /**
     * 获取签到列表
     */
    @FormUrlEncoded
    @POST("v1/my/signin_list")
    suspend fun getSignInList(@Field("page") page: Int): NetResult<SignListWrapper>

    /**
     * 等级详情
     */
    @POST("v1/my/level_detail")
    suspend fun getLevelDetail(): NetResult<UserLevelWrapperData>


    /**
     * Posts integral_type and page as form fields and parses the reply into a TaskRecordList.
     */
    @POST("v1/my/task_done_list")
    @FormUrlEncoded
    suspend fun getTaskDoneList(
        @Field("integral_type") type: String,
        @Field("page")current:Int,
        ):NetResult<TaskRecordList>


    /**
     *  邀请用户列表
     */
    @POST("v1/my/my_invite_user")
    suspend fun getInviteUsers(): NetResult<InviteUserWrapper>

    /**
     * 任务列表
     */
    @POST("v1/my/task_detail_new")
    suspend fun getTaskDetail(): NetResult<TaskListWrapNew>

    /**
     * 关注作者
     */
    @FormUrlEncoded
    @POST("v2/book_author/fav")
    suspend fun favoriteAuthor(@Field("author_id") authorId: Long):NetResult<Any>

    /**
     * 作者主页
     */
    @FormUrlEncoded
    @POST("v2/book_author/home")
    suspend fun getAuthorHome(@Field("author") authorId: String):NetResult<AuthorData>

    /**
     * 系统消息
     */
    @POST("v1/my/system_news")
    @FormUrlEncoded
    suspend fun getSystemNews(
        @Field("page")page:Int =1,
        @Field("os_type")osType:Int = 1
    ):NetResult<SystemMessageWrapper>

    /**
     * 反馈记录
     */
    @GET("v1/feedback")
    suspend fun getFeedback(): NetResult<FeedbackData>

    /**
     * 提交反馈
     */
    @POST("v1/feedback")
    @FormUrlEncoded
    suspend fun submitFeedback(
        @Field("description") description: String? = null,
        @Field("image") image: String? = null,
        @Field("file_path") file_path: String? = null,
        @Field("txt_type")txt_type:String? = null,
        @Field("client_os") osName: Int = Build.VERSION.SDK_INT,
        @Field("client_ver") ver: String? = AppUtils.getAppVersionName(),
        @Field("phone_type") type: String? = "android",
    ): NetResult<Any>

    /**
     * 获取关注作者列表
     */
    @GET("v1/my/fav_book_author")
    suspend fun getFavBookAuthors(
        @Query("page") page: Int = 1,
        @Query("page_size") pageSize: Int = 10
    ): NetResult<AuthorList>

    /**
     * 获取绑定过的设备列表
     */
    @GET("v2/my/imei_list")
    suspend fun getImeiList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): NetResult<PageData<DeviceInfoBean>>

    /**
     * 解绑设备
     */
    @FormUrlEncoded
    @POST("v2/my/unbind_imei")
    suspend fun unbindImei(@Field("id") id: Long): NetResult<Any>
}
