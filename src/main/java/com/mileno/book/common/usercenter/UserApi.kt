/*
 * Builds the user-center requests as POST calls against CacheUrl.baseUrl and returns each one as
 * an Await for the caller to run. Most methods add a path to the base URL and attach query
 * parameters. They then wrap the request in AwaitImpl, together with a SimpleParser for the
 * expected type and RxHttpManager's shared client. getPhoneCode, findEmailPassword and
 * findPhonePassword end with parseEmpty instead. submitSuggestion goes through UserApiService on
 * Dispatchers.IO. getAboutUs and phoneCodes await right away through tryAwait with their handler
 * objects, then reduce a config response to a string or a list, falling back to empty. The only
 * state shared between methods is CacheUrl.baseUrl, which the builders read and refill when it is
 * empty.
 */
package com.mileno.book.common.usercenter

import app.cache3.CacheUrl
import android.os.Build
import android.util.Log
import app.book.model.AppConfigBean
import app.book.model.CountryPhoneCode
import app.book.model.NoticeIndexData
import app.cache3.CacheStores
import app.coin2.CoinExchange
import app.coin2.UserTicketGetWrapper
import app.coin2.UserTotalTicketCustomeWrapper
import help.data.HelpDetailWrapperData
import help.data.HelpWrapperData
import app.http.cache.Await
import await.AwaitImpl
import app.http.cache.tryAwait
import app.message.model.SystemRemindWrapper
import task.TaskDetailListWrapper
import task.TaskDetailWrapper
import app.social.model.StealTicketWrapper
import app.social.model.UserCommentDataWrapper
import app.user.UserFollowMeWrapper
import app.user.UserInfoBean
import intro.IntroData
import app.user.UserZanWrapper
import user.UserHomeInfoWrapper
import app.info.DeviceInfo
import com.blankj.utilcode.util.AppUtils
import com.mileno.book.http.API
import com.mileno.book.http.SimpleParser
import feedback.FeedbackReply
import com.mileno.book.http.parseEmpty
import app.request.PostRequest
import invite2.InviteUserWrapper
import task.TaskTopUserWrapper
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import vip.UserVipData
import vip.VipRecordList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.apiCall
import network.NetResult

/**
 * Every request method first restores CacheUrl.baseUrl from SpUtils when it is null or empty,
 * because any of them may be the first network call after the value is lost. New methods should
 * keep that check ahead of building the URL.
 */
object UserApi {
    /**
     * Referencing API makes Kotlin initialize that object before the first request here is built;
     * the log line appears once, when UserApi itself is first loaded.
     */
    init {
        API
        Log.i("API", "UserAPI")
    }

    /**
     * 兑换
     */
    fun exchangeCoin(type: Int, ticketNum: Int): Await<CoinExchange> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            // The refilled value is stored back into CacheUrl.baseUrl, so later builders skip the
            // lookup for as long as it stays non-empty.
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The parser is an anonymous SimpleParser subclass with CoinExchange fixed in its
        // supertype. Most AwaitImpl calls here do the same, but getFeedBackReply, taskTopUser and
        // introList pass this package's named parser classes instead.
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/ticket_convert_midou")
                .addQuery("type", type)
                .addQuery("ticket_num", ticketNum)
            , object : SimpleParser<CoinExchange>() {}
            , RxHttpManager.getClient()
        )
    }

    /**
     * 粉丝-谁关注我了
     */
    fun followMeList(page: Int): Await<UserFollowMeWrapper> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/follow_news")
                .addQuery("page", page)
            ,
            object : SimpleParser<UserFollowMeWrapper>() {},
            RxHttpManager.getClient()
        )
    }

    /**
     * 关于我们
     */
    suspend fun getAboutUs(): String {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The same url is used for the request and, with ?key=ABOUT_US appended, as its tag.
        // phoneCodes builds the identical url but sets no tag.
        val url = CacheUrl.baseUrl + "v1/config_with_names"
        // tryAwait runs the request at once with AboutUsErrorHandler. Its nullable result is
        // narrowed by safe calls: appConfig, then the first entry whose name equals ABOUT_US, then
        // that entry's content.
        val ret = tryAwait(
            AwaitImpl(
                PostRequest(url, 3)
                    .apply { forceJson = true }
                    .addQuery(
                        "names", "ABOUT_US", false
                    )
                    .apply { setTag("${url}?key=ABOUT_US") }
                , object : SimpleParser<AppConfigBean>() {}
                , RxHttpManager.getClient()
            ), AboutUsErrorHandler
        )?.appConfig?.firstOrNull { it?.name == "ABOUT_US" }?.content
        // Any null along that chain (a failed request, no appConfig, no ABOUT_US entry, or null
        // content) ends as the empty string, so callers never see null.
        return ret ?: ""
    }

    /**
     * 反馈是否有新回复
     */
    fun getFeedBackReply(): Await<FeedbackReply> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Sends no parameters; the named FeedbackReplyParser reads the body into FeedbackReply.
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/feedback_reply"), FeedbackReplyParser(), RxHttpManager.getClient()
        )
    }

    /**
     * 提交意见反馈：文字 [content] 或已上传的图片 [image]；请求失败时是带错误码和信息的结果
     */
    fun submitSuggestion(content: String? = null, image: String? = null): Await<NetResult<*>> = object : Await<NetResult<*>> {
        // This path uses UserApiService and apiCall, not RxHttpManager, so no URL is built here
        // and there is no baseUrl check. withContext moves the call onto Dispatchers.IO each time
        // await runs.
        override suspend fun await(): NetResult<*> = withContext(Dispatchers.IO) {
            // Both arguments pass straight through, so a null content or image reaches
            // submitFeedback as a null description or image.
            apiCall { UserApiService.get().submitFeedback(description = content, image = image) }
        }
    }

    /**
     * 获取票票记录列表
     */
    fun getGetTicketList(page: Int, type: Int): Await<UserTicketGetWrapper> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // This method takes (page, type), but getTotalCustomeTicketListNew takes (type, page).
        // Both are Ints, so swapping the arguments still compiles and requests the wrong page or
        // list type.
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/ticket_list")
                .addQuery("type", type)
                .addQuery("page", page)
            , object : SimpleParser<UserTicketGetWrapper>() {}
            , RxHttpManager.getClient()
        )
    }

    /**
     * 累计打赏记录
     */
    fun getTotalCustomeTicketListNew(type: Int, page: Int): Await<UserTotalTicketCustomeWrapper> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/leiji_dashang")
                .addQuery("type", type)
                .addQuery("page", page)
            , object : SimpleParser<UserTotalTicketCustomeWrapper>() {}, RxHttpManager.getClient()
        )
    }

    /**
     * 帮助中心详情
     */
    fun helpDetail(helpId: String?, version2: Boolean): Await<HelpDetailWrapperData> {
        // version2 picks one of two request forms in the app; both send the same endpoint and parameters.
        // A null helpId is sent as an empty help_id.
        return if (version2) {
            if (CacheUrl.baseUrl.isNullOrEmpty()) {
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            AwaitImpl(
                RxHttpManager.post(CacheUrl.baseUrl + "v1/my/help_detail")
                    .addQuery("help_id", helpId ?: ""), object : SimpleParser<HelpDetailWrapperData>() {}, RxHttpManager.getClient()
            )
        } else {
            if (CacheUrl.baseUrl.isNullOrEmpty()) {
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            AwaitImpl(
                RxHttpManager.post(CacheUrl.baseUrl + "v1/my/help_detail").
                addQuery("help_id", helpId ?: ""), object : SimpleParser<HelpDetailWrapperData>() {}, RxHttpManager.getClient()
            )
        }
    }

    /**
     * 帮助中心列表
     */
    fun helpList(version2: Boolean) : Await<HelpWrapperData> {
        // Same split as helpDetail.
        return if (version2) {
            if (CacheUrl.baseUrl.isNullOrEmpty()) {
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            AwaitImpl(
                RxHttpManager.post(CacheUrl.baseUrl + "v1/my/help_list"),object : SimpleParser<HelpWrapperData>() {}, RxHttpManager.getClient()
            )
        } else {
            if (CacheUrl.baseUrl.isNullOrEmpty()) {
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            AwaitImpl(
                RxHttpManager.post(CacheUrl.baseUrl + "v1/my/help_list"), object : SimpleParser<HelpWrapperData>() {}, RxHttpManager.getClient()
            )
        }
    }

    /**
     * 我点赞的列表
     */
    fun likeNews(page:Int): Await<UserZanWrapper> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/like_news")
                .addQuery("page", page)
            ,
            object : SimpleParser<UserZanWrapper>() {},
            RxHttpManager.getClient()
        )
    }

    /**
     * 我邀请的用户
     */
    fun myInviteUser():Await<InviteUserWrapper> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/my_invite_user")
            ,
            object  : SimpleParser<InviteUserWrapper>() {},
            RxHttpManager.getClient()
        )
    }

    /**
     * 获取未读消息数
     */
    fun noticeIndex(): Await<NoticeIndexData> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // os_type is added as the Int 1 here, while systemRemind adds it as the String "1".
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/notice_index")
                .addQuery("os_type", 1)
            ,
            object : SimpleParser<NoticeIndexData>() {},
            RxHttpManager.getClient()
        )
    }

    /**
     * The handler is a Kotlin object implementing the function type, so one instance can be handed
     * to tryAwait on every call. Only phoneCodes passes it.
     */
    object PhoneCodesErrorHandler: (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            // Failures are ignored; the caller falls back to an empty list.
        }
    }

    /**
     * 手机区号配置
     */
    suspend fun phoneCodes(): List<CountryPhoneCode> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/config_with_names"
        // Unlike getAboutUs, the config entry is taken by position (index 0), and its name is
        // never checked against PHONE_CODES.
        val ret = tryAwait(
            AwaitImpl(
                PostRequest(url, 3)
                    .apply { forceJson = true }
                    .addQuery(
                        "names", "PHONE_CODES", false
                    )
                , object : SimpleParser<AppConfigBean>() {}
                , RxHttpManager.getClient()
            ), PhoneCodesErrorHandler
        )?.appConfig?.getOrNull(0)?.content
        // The content is split on commas into one CountryPhoneCode per piece, with no trimming, so
        // "a,b,c" gives three codes and "a, b" keeps the leading space in " b". An empty content
        // still yields one code built from "", because split returns a single empty element. A
        // null chain yields an empty list.
        return if(ret != null) ret.split(",").map { CountryPhoneCode(it) }
        else listOf<CountryPhoneCode>()
    }

    /**
     * Same shape as PhoneCodesErrorHandler; only getAboutUs passes it to tryAwait.
     */
    object AboutUsErrorHandler: (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            // Failures are ignored; the caller falls back to an empty string.
        }
    }

    /**
     * 评论 @我 的评论
     */
    fun pingLunAtMe(page: Int) : Await<UserCommentDataWrapper> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/at_news")
                .addQuery("page", page),
            object : SimpleParser<UserCommentDataWrapper>() {},
            RxHttpManager.getClient()
        )
    }

    /**
     * 获取绑定手机验证码
     */
    fun getPhoneCode(phone: String, phoneCode: String, type: Int): Await<String> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Finished with parseEmpty rather than AwaitImpl and a parser. The query order is phone,
        // type, phone_code, which differs from the argument order (phone, phoneCode, type).
        return (RxHttpManager.post(CacheUrl.baseUrl + "v2/my/get_phone_code")
                .addQuery("phone", phone)
                .addQuery("type", type)
                .addQuery("phone_code", phoneCode)).parseEmpty()
    }

    /**
     * 偷票票记录以及排行
     */
    fun stealTicketList(uuid: String?, type: Int, page: Int): Await<StealTicketWrapper> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // A null uuid is sent as an empty uuid parameter rather than being left out.
        val request = RxHttpManager.post(CacheUrl.baseUrl + "v1/steal_ticket/steal_ticket_list")
                .addQuery("uuid", uuid ?: "")
                .addQuery("type", type)
                .addQuery("page", page)
        // Only this request calls the default read timeout; the other requests in this object don't.
        request.setReadTimeout()
        // The request is kept in a local so the timeout can be applied to it before it is wrapped.
        return AwaitImpl(
            request
        , object : SimpleParser<StealTicketWrapper>() {}
        , RxHttpManager.getClient()
        )
    }

    /**
     * 系统消息
     */
    fun systemRemind(page: Int): Await<SystemRemindWrapper> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/remind_news")
                .addQuery("page", page)
                .addQuery("os_type", "1")
            , object: SimpleParser<SystemRemindWrapper>() {}, RxHttpManager.getClient()
        )
    }

    /**
     * Sends no parameters and parses the body into TaskDetailWrapper; the list of completed tasks
     * is paged separately by taskDetailList.
     */
    fun taskDetail(): Await<TaskDetailWrapper> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/task_detail"), object : SimpleParser<TaskDetailWrapper>() {}, RxHttpManager.getClient())
    }

    /** The users who earned the most tickets from tasks (the task list's top three). */
    fun taskTopUser(): Await<TaskTopUserWrapper> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Uses the named TaskTopUserParser rather than an anonymous parser; no parameters are
        // sent.
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/task_top_user"), TaskTopUserParser(), RxHttpManager.getClient())
    }

    /**
     * Pages through v1/my/task_done_list, with page as the only parameter.
     */
    fun taskDetailList(page: Int): Await<TaskDetailListWrapper> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/task_done_list")
                .addQuery("page", page), object : SimpleParser<TaskDetailListWrapper>() {}, RxHttpManager.getClient())
    }

    /**
     * 更新用户信息；key 为空时上报客户端信息
     */
    fun updateInfo(key: String, value: String): Await<String> {
        // A non-empty key becomes the parameter name itself, so any field the endpoint accepts can
        // be set this way, as updateEmail does with "email". Only that one key and value are sent.
        return if (key.isNotEmpty()) {
            if (CacheUrl.baseUrl.isNullOrEmpty()) {
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            // This inner return leaves the function directly. The else branch's AwaitImpl is the
            // if-expression's value instead, so both paths return an Await<String>.
            return AwaitImpl(RxHttpManager.post(CacheUrl.baseUrl + "v1/my/update_info")
                .addQuery(key, value), object : SimpleParser<String>() {}, RxHttpManager.getClient())
        } else {
            if (CacheUrl.baseUrl.isNullOrEmpty()) {
                CacheUrl.baseUrl = CacheUrl.getBaseUrl()
            }
            // On this path value is ignored and channel is always "default". client_type joins
            // Build.BRAND and Build.PRODUCT with no separator, so BRAND "abc" and PRODUCT "xyz"
            // send "abcxyz".
            AwaitImpl(RxHttpManager.post(CacheUrl.baseUrl + "v1/my/update_info")
                .addQuery("client_ver", AppUtils.getAppVersionName())
                .addQuery("client_type", Build.BRAND + Build.PRODUCT)
                .addQuery("client_os", Build.VERSION.RELEASE)
                .addQuery("client_imei", DeviceInfo.getTerminalCode())
                .addQuery("channel", "default"),
                object : SimpleParser<String>() {}, RxHttpManager.getClient()
            )
        }
    }

    /**
     * 修改邮箱：资料更新里的 email 一项
     */
    fun updateEmail(email: String): Await<String> = updateInfo("email", email)

    /**
     * 找回密码（邮箱）：用发到 [email] 的验证码 [code] 重设为 [password]
     */
    fun findEmailPassword(email: String, code: String, password: String): Await<String> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Like getPhoneCode, this ends with parseEmpty; email, code and password are added as
        // query parameters in that order.
        return RxHttpManager.post(CacheUrl.baseUrl + "v1/password/find_email")
            .addQuery("email", email).addQuery("code", code).addQuery("password", password).parseEmpty()
    }

    /**
     * 找回密码（手机）：用发到 [phoneCode] [phone] 的短信验证码 [code] 重设为 [password]
     */
    fun findPhonePassword(phone: String, code: String, password: String, phoneCode: String): Await<String> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // phoneCode is the last argument here but is sent as phone_code, the same parameter
        // getPhoneCode takes as its second argument, so the two calls must be given matching
        // values.
        return RxHttpManager.post(CacheUrl.baseUrl + "v1/password/find_phone").addQuery("phone", phone)
            .addQuery("code", code).addQuery("password", password).addQuery("phone_code", phoneCode).parseEmpty()
    }

    /**
     * 退出登录：服务端作废 [token]（本地登录态已先清除，所以令牌随请求带上）
     */
    fun loginOut(token: String): Await<String> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The token goes into the Authorization header exactly as passed, with nothing prefixed
        // here, so the caller must supply any scheme the server expects.
        return AwaitImpl(RxHttpManager.post(CacheUrl.baseUrl + "v1/my/logout").addHeader("Authorization", token),
            object : SimpleParser<String>() {}, RxHttpManager.getClient())
    }

    /**
     * 他人主页信息
     */
    fun userHome(uuid: String?): Await<UserHomeInfoWrapper> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // As in stealTicketList, a null uuid becomes an empty uuid parameter.
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/user_home")
                .addQuery("uuid", uuid ?: "")
            , object : SimpleParser<UserHomeInfoWrapper>() {}
            , RxHttpManager.getClient()
        )
    }

    /**
     * 简介推荐语（资料页简介弹窗的标签）
     */
    fun introList(): Await<List<IntroData>> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // IntroListParser extends SimpleListParser, which is why this returns
        // Await<List<IntroData>> rather than a wrapper object.
        return AwaitImpl(RxHttpManager.post(CacheUrl.baseUrl + "v1/my/intro_list"), IntroListParser(), RxHttpManager.getClient())
    }

    /**
     * 个人信息
     */
    fun userInfo(): Await<UserInfoBean> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Sends no parameters; the whole body is parsed into UserInfoBean.
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/info")
            , object : SimpleParser<UserInfoBean>() {}
            , RxHttpManager.getClient()
        )
    }

    /** 用户vip详情
     */
    fun vipDetail(): Await<UserVipData> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/vip_detail"), object : SimpleParser<UserVipData>() {}, RxHttpManager.getClient())
    }

    /** 成为vip记录
     */
    fun vipRecord(page: Int): Await<VipRecordList> {
        if (CacheUrl.baseUrl.isNullOrEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Paged by page alone, the same way taskDetailList and the other list requests in this
        // object are.
        return AwaitImpl(
            RxHttpManager.post(CacheUrl.baseUrl + "v1/my/vip_record")
                .addQuery("page", page), object : SimpleParser<VipRecordList>() {}, RxHttpManager.getClient())
    }
}
