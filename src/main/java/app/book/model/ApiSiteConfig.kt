/*
 * Holds the site configuration that Gson reads from the JSON keys named in the @SerializedName
 * annotations: lists of API, socket and IM hosts, shelf limits, and posting, voice and payment
 * switches. The nested types turn raw string flags into booleans or numbers through computed
 * properties. Callers therefore read isRequirePhoneSwitch, vipLimitCount, isEnabled or the
 * isXxxDisabled flags rather than the strings. Each class defines equals and hashCode over its
 * stored fields, and the outer comparison descends into the nested ones. Two configs are equal
 * only when every host list, in order, and every switch string match.
 */
package app.book.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * 网站域名配置
 */
public class ApiSiteConfig internal constructor(
    @SerializedName("api_site_list")
    val apiSiteList: List<ApiSiteUrl>? = null,
    @SerializedName("socket_host_list")
    val socketHostList: List<ApiSiteUrl>? = null,
    @SerializedName("im_host_list")
    val imHostList: List<ApiSiteUrl>? = null,
    @SerializedName("limits")
    val limits: BookStoreLimit? = null,
    @SerializedName("says_config")
    val saysConfig: SaysConfig = SaysConfig(),
    @SerializedName("yinse_config")
    val speakerConfig: SpeakerConfig? = null,
    @SerializedName("pay_config")
    val payConfig: PayConfig = PayConfig()
) {
    /**
     * True only when apiSiteList is non-null and holds at least one entry; both a missing list and
     * an empty one give false.
     */
    public fun hasApiSiteList(): Boolean = apiSiteList.isNullOrEmpty().not()

    /**
     * 站点地址
     */
    public class ApiSiteUrl internal constructor(
        @SerializedName("value")
        val value: String? = ""
    ) {
        // Two site URLs are equal when their value strings match, and two null values count as
        // equal, which lets the host lists be compared element by element.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApiSiteUrl) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            // Null hashes to 0, which keeps this consistent with equals treating two nulls as
            // equal.
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ApiSiteUrl(value=$value)"
        }
    }

    /**
     * 限制说明，书架书籍数量等限制
     */
    public class BookStoreLimit internal constructor(
        /**
         * 普通用户收藏的收藏个数
         */
        @SerializedName("shelf_www_book_num_max_user")
        var userLimit: String? = null,
        /**
         * VIP用户收藏的收藏个数
         */
        @SerializedName("shelf_www_book_num_max_vip")
        private var vipLimit: String? = null
    ) {
        /** 获得vip用户最大限制 */
        public val vipLimitCount: Int
            get() = vipLimit?.let {
                // A null vipLimit falls straight back to 999. A non-null value goes through
                // toIntOrNull with 999 as its fallback.
                (it.toIntOrNull() ?: 999)
            } ?: 999

        /**
         * Compares the raw strings, not the parsed counts, so "50" and "050" are unequal here even
         * though both give a vipLimitCount of 50.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BookStoreLimit) return false

            if (userLimit != other.userLimit) return false
            if (vipLimit != other.vipLimit) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the two strings with the 31 multiplier, a null field contributing 0, which
            // keeps the result in step with equals.
            var result = userLimit?.hashCode() ?: 0
            result = 31 * result + (vipLimit?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The labels here differ from the property names, so text in logs will not match the
            // field names.
            return "BookStoreLimit(userLimitForWebBookStore=$userLimit, vipLimitForWebBookStore=$vipLimit)"
        }
    }

    /**
     *
     * @property requirePhoneSwitch String // 发帖是否需要强制绑定手机号 "1"为必须
     */
    public class SaysConfig internal constructor(
        // 发帖是否需要强制绑定手机号 "1"为强制绑定
        @SerializedName("POST_REQUIRE_PHONE_SWITCH")
        private val requirePhoneSwitch: String = ""
    ) {
        // 强制绑定开关是否打开 "1"为强制绑定
        val isRequirePhoneSwitch: Boolean
            get() = requirePhoneSwitch == "1"

        /**
         * Equality follows the raw switch string, so "1" and "01" are unequal, and only the exact
         * "1" makes isRequirePhoneSwitch true.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SaysConfig) return false

            if (requirePhoneSwitch != other.requirePhoneSwitch) return false

            return true
        }

        override fun hashCode(): Int {
            return requirePhoneSwitch.hashCode()
        }

        override fun toString(): String {
            return "SaysConfig(POST_REQUIRE_PHONE_SWITCH=$requirePhoneSwitch)"
        }
    }

    /**
     * 语音主播的使用条件配置
     */
    public class SpeakerConfig internal constructor(

        @SerializedName("XF_YINSE_USE_CONDITION")
        val xunfei: SpeakerUseCondition? = null,
        @SerializedName("BD_YINSE_USE_CONDITION")
        val baiduOffline: SpeakerUseCondition? = null
    ) {
        /**
         * Availability rule for one voice option, where both the value and the status arrive as
         * strings.
         */
        public class SpeakerUseCondition internal constructor(
            @SerializedName("value")
            val value: String? = "",
            @SerializedName("status")
            private val status: String? = ""/* 可用状态 1 为可用 2 不可用 */
        ) {
            /**
             * Needs both status "1" and a value that parses to a positive int. Status "1" with
             * value "30" is enabled; with "0", "abc" or null it is not. TextUtils.equals gives
             * false for a null status.
             */
            internal val isEnabled: Boolean
                get() = TextUtils.equals(status, "1") && getIntValue() > 0

            /**
             * Only status "2" counts as disabled, so a null, empty or other status leaves both
             * isEnabled and isDisabled false.
             */
            internal val isDisabled: Boolean
                get() = TextUtils.equals(status, "2")

            /**
             * A non-numeric, empty or null value yields 0, which isEnabled treats as not usable.
             */
            internal fun getIntValue(): Int {
                return this.value?.toIntOrNull() ?: 0
            }

            /**
             * Compares the raw value and status strings, so "30" and "030" differ even though
             * getIntValue gives 30 for both.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SpeakerUseCondition) return false

                if (value != other.value) return false
                if (status != other.status) return false

                return true
            }

            override fun hashCode(): Int {
                var result = value?.hashCode() ?: 0
                result = 31 * result + (status?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "SpeakerUseCondition(value=$value, status=$status)"
            }
        }

        /**
         * Equal only when each of the two speaker conditions is equal, or both are null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SpeakerConfig) return false

            if (xunfei != other.xunfei) return false
            if (baiduOffline != other.baiduOffline) return false

            return true
        }

        override fun hashCode(): Int {
            var result = xunfei?.hashCode() ?: 0
            result = 31 * result + (baiduOffline?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SpeakerConfig(xunfei=$xunfei, baiduOffline=$baiduOffline)"
        }
    }

    /**
     * 支持的支付方式 "0"为关闭
     *
     * @property paypal String
     * @property googlePay String
     * @property alipay String
     * @property huaweiPay String
     * @property ksherPay String
     */
    public class PayConfig internal constructor(
        @SerializedName("PAYPAL_ENABLED")
        private val paypal: String = "",
        // googlepay
        @SerializedName("GOOGLEPAY_ENABLED")
        private val googlePay: String = "",
        // applepay
        @SerializedName("APPLEAPY_ENABLED")
        private val applePay: String = "",
        @SerializedName("ALIPAY_ENABLED")
        private val alipay: String = "",
        @SerializedName("HUAWEIPAY_ENABLED")
        private val huaweiPay: String = "",
        @SerializedName("KSHERPAY_ENABLED")
        private val ksherPay: String = ""
    ) {
        /**
         * Each isXxxDisabled flag is true only for the exact string "0"; the default empty string,
         * "1" or any other value leave that payment method not disabled.
         */
        val isPaypalDisabled: Boolean
            get() = paypal == "0"

        val isGooglePayDisabled: Boolean
            get() = googlePay == "0"

        val isAlipayDisabled: Boolean
            get() = alipay == "0"

        val isHuaweiPayDisabled: Boolean
            get() = huaweiPay == "0"

        val isKsherPayDisabled: Boolean
            get() = ksherPay == "0"

        /**
         * All six stored switches take part, applePay included, although no disabled flag reads
         * applePay.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PayConfig) return false

            if (paypal != other.paypal) return false
            if (googlePay != other.googlePay) return false
            if (applePay != other.applePay) return false
            if (alipay != other.alipay) return false
            if (huaweiPay != other.huaweiPay) return false
            if (ksherPay != other.ksherPay) return false

            return true
        }

        override fun hashCode(): Int {
            var result = paypal.hashCode()
            result = 31 * result + googlePay.hashCode()
            result = 31 * result + applePay.hashCode()
            result = 31 * result + alipay.hashCode()
            result = 31 * result + huaweiPay.hashCode()
            result = 31 * result + ksherPay.hashCode()
            return result
        }

        override fun toString(): String {
            // The labels use the JSON key names rather than the property names.
            return "PayConfig(" +
                    "PAYPAL_ENABLED=$paypal, " +
                    "GOOGLEPAY_ENABLED=$googlePay, " +
                    "APPLEAPY_ENABLED=$applePay, " +
                    "ALIPAY_ENABLED=$alipay, " +
                    "HUAWEIPAY_ENABLED=$huaweiPay, " +
                    "KSHERPAY_ENABLED=$ksherPay)"
        }
    }

    /**
     * Lists compare by size, order and element equals, so the same hosts in another order make two
     * configs unequal; the nested configs use their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiSiteConfig) return false
        if (apiSiteList != other.apiSiteList) return false
        if (socketHostList != other.socketHostList) return false
        if (imHostList != other.imHostList) return false
        if (limits != other.limits) return false
        if (saysConfig != other.saysConfig) return false
        if (speakerConfig != other.speakerConfig) return false
        if (payConfig != other.payConfig) return false
        return true
    }

    override fun hashCode(): Int {
        // Mirrors equals field by field. Nullable fields contribute 0 when absent, while
        // saysConfig and payConfig always have a value.
        var result = apiSiteList?.hashCode() ?: 0
        result = 31 * result + (socketHostList?.hashCode() ?: 0)
        result = 31 * result + (imHostList?.hashCode() ?: 0)
        result = 31 * result + (limits?.hashCode() ?: 0)
        result = 31 * result + saysConfig.hashCode()
        result = 31 * result + (speakerConfig?.hashCode() ?: 0)
        result = 31 * result + payConfig.hashCode()
        return result
    }

    override fun toString(): String {
        // says_config and pay_config are labelled by their JSON keys, the other fields by their
        // property names.
        return "ApiSiteConfig(" +
                "apiSiteList=$apiSiteList, " +
                "socketHostList=$socketHostList, " +
                "imHostList=$imHostList, " +
                "limits=$limits, " +
                "says_config=$saysConfig, " +
                "speakerConfig=$speakerConfig, " +
                "pay_config=$payConfig" + ")"
    }

}
