/*
 * Holds the server-supplied site configuration as read through Gson: three lists of host entries
 * plus sections for shelf limits, posting requirements, voice options, payment and registration.
 * Raw values arrive as strings. Each nested section adds derived properties that turn those
 * strings into flags or numbers, so a caller can read typed values instead of comparing raw text.
 */
package app.config

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value is the key in the incoming data. Every field has a default, so a missing key
 * gives an empty list or a default section.
 */
data class ApiSiteConfig(
    @field:SerializedName(
        "api_site_list"
    )
    val apiSiteList: List<ApiSiteUrl> = emptyList(),

    @field:SerializedName(
        "socket_host_list"
    )
    val socketHostList: List<ApiSiteUrl> = emptyList(),

    @field:SerializedName(
        "im_host_list"
    )
    val imHostList: List<ApiSiteUrl> = emptyList(),
    @field:SerializedName(
        value = "limits"
    )
    val limits: BookStoreLimit = BookStoreLimit(),
    @field:SerializedName(
        value = "says_config"
    )
    val says_config: SaysConfig = SaysConfig(),
    @field:SerializedName(
        value = "yinse_config"
    )
    val speakerConfig: SpeakerConfig = SpeakerConfig(),
    @field:SerializedName(
        value = "pay_config"
    )
    val pay_config: PayConfig = PayConfig(),
    @field:SerializedName(
        value = "register_config"
    )
    val register_config: RegisterConfig = RegisterConfig(),
) {
    /** The register options, in the form the register page reads them. */
    fun getRegisterConfig() = register_config

    /**
     * Registration options, carried as a single string switch.
     */
    data class RegisterConfig(
        @field:SerializedName(value = "POST_REGISTER_PHONE_SWITCH")
        val POST_REGISTER_PHONE_SWITCH: String = ""
    ) {
        /**
         * True only for the exact text "1"; the empty default, "0" or any other text gives false.
         */
        val isPostRegisterPhoneRequired get() = POST_REGISTER_PHONE_SWITCH == "1"
    }

    /**
     * Pairs two voice-use conditions, each read from its own key. Each defaults to a condition
     * whose status is "0", which is neither enabled nor disabled.
     */
    data class SpeakerConfig(
        @field:SerializedName(value = "XF_YINSE_USE_CONDITION")
        val xunfeiCondition: SpeakerUseCondition = SpeakerUseCondition(),
        @field:SerializedName(value = "BD_YINSE_USE_CONDITION")
        val baiduOfflineCondition: SpeakerUseCondition = SpeakerUseCondition(),
    ) {
        data class SpeakerUseCondition(
            @field:SerializedName(
                value = "value"
            )
            val value: String = "",
            @field:SerializedName(value = "status")
            val status: String = "0"
        ) {
            // 是否不可用
            val isDisabled get() = status == "2"
            // 是否可用
            val isEnabled get() = status == "1" && getValueInt() > 0

            /**
             * Parses value as an Int, falling back to 0 for empty or non-numeric text. For
             * example, status "1" with value "abc" gives 0, so isEnabled is false even though the
             * status marks it usable.
             */
            fun getValueInt(): Int {
                return value.toIntOrNull() ?: 0
            }
        }
    }

    /**
     * Two posting switches; each derived flag is true only when its raw value is exactly "1".
     */
    data class SaysConfig(
        @field:SerializedName(value = "POST_REQUIRE_PHONE_SWITCH")
        val POST_REQUIRE_PHONE_SWITCH: String = "",
        @field:SerializedName(value = "POST_REQUIRE_VEREMAIL_SWITCH")
        val POST_REQUIRE_VEREMAIL_SWITCH: String = ""
    ) {
        val isPhoneSwitchOn get() = POST_REQUIRE_PHONE_SWITCH == "1"
        val isVeremailSwitchOn get() = POST_REQUIRE_VEREMAIL_SWITCH == "1"
    }

    /**
     * True when at least one API site entry was received; the socket and IM host lists are not
     * checked.
     */
    fun hasApiSites(): Boolean {
        return apiSiteList.isNotEmpty()
    }

    /**
     * Shelf limits for the web book store, sent as strings.
     */
    data class BookStoreLimit(
        // 普通用户在网页端书城的书籍限额
        @field:SerializedName(
            value = "shelf_www_book_num_max_user"
        )
        val userLimitForWebBookStore: String = "500",
        // VIP 用户在网页端书城的书籍限额
        @field:SerializedName(value = "shelf_www_book_num_max_vip")
        val vipLimitForWebBookStore: String = "999"
    ) {
        /**
         * Parses the raw limit, falling back to the same number as the field default when the text
         * is not an integer: "" or "abc" gives 500, and "42" gives 42.
         */
        val userLimit get() = userLimitForWebBookStore.toIntOrNull() ?: 500
        /**
         * Same rule for the VIP limit: unparsable text gives 999.
         */
        val vipLimit get() = vipLimitForWebBookStore.toIntOrNull() ?: 999
    }

    data class PayConfig(
        @field:SerializedName(value = "PAYPAL_ENABLED")
        val PAYPAL_ENABLED: String = "",
        @field:SerializedName(value = "GOOGLEPAY_ENABLED")
        val GOOGLEPAY_ENABLED: String = "",
        @field:SerializedName(value = "APPLEAPY_ENABLED")
        val APPLEAPY_ENABLED: String = "",
        @field:SerializedName(value = "ALIPAY_ENABLED")
        val ALIPAY_ENABLED: String = "",
        @field:SerializedName(value = "HUAWEIPAY_ENABLED")
        val HUAWEIPAY_ENABLED: String = "",
        @field:SerializedName(value = "KSHERPAY_ENABLED")
        val KSHERPAY_ENABLED: String = "",
    ) {
        val isPaypalEnabled get() = PAYPAL_ENABLED == "0"
        val isGooglePayEnabled get() = GOOGLEPAY_ENABLED == "0"
        val isAlipayEnabled get() = ALIPAY_ENABLED == "0"
        val isHuaweiPayEnabled get() = HUAWEIPAY_ENABLED == "0"
        val isKsherPayEnabled get() = KSHERPAY_ENABLED == "0"
    }

    /**
     * One host entry; the address text sits under the key "value" and is empty when absent.
     */
    data class ApiSiteUrl(
        @field:SerializedName(value = "value")
        val value: String = ""
    )
}
