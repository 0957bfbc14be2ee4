/*
 * Wraps the app_config array. Each entry carries an id, creation date, name, title, content, a url
 * with its args and an md5 string, all read as nullable strings. Wrapper equality falls through
 * List.equals to AppConfigData.equals. Two beans therefore match only when their entries match
 * field by field and in the same order.
 */
package app.book.model

import com.google.gson.annotations.SerializedName

/**
 *
 * @property appConfig List<AppConfigData>? 配置数据
 */
public class AppConfigBean internal constructor(
    @SerializedName(value = "app_config")
    val appConfig: List<AppConfigData>? = null
) {
    /**
     *
     * @property configId String
     * @property createDate String 创建时间
     * @property name String
     * @property title String // 标题
     * @property content String // 内容
     * @property url String // url
     * @property args String // url 参数
     * @property md5 String // 内容的md5
     */
    public class AppConfigData internal constructor(
        @SerializedName("config_id")
        val configId: String? = "",
        @SerializedName("create_date")
        val createDate: String? = "",
        @SerializedName("name")
        val name: String? = "",
        // 标题
        @SerializedName("title")
        val title: String? = "",
        // 内容
        @SerializedName("content")
        val content: String? = "",
        // url
        @SerializedName("url")
        val url: String? = "",
        // url 参数
        @SerializedName("args")
        val args: String? = "",
        // 内容的md5
        @SerializedName("md5")
        val md5: String? = ""
    ) {
        /**
         * All eight fields must match, and a null field equals only another null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppConfigData) return false

            if (configId != other.configId) return false
            if (createDate != other.createDate) return false
            if (name != other.name) return false
            if (title != other.title) return false
            if (content != other.content) return false
            if (url != other.url) return false
            if (args != other.args) return false
            if (md5 != other.md5) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the eight fields in declaration order with the 31 multiplier, null as 0, so
            // the result agrees with equals.
            var result = configId?.hashCode() ?: 0
            result = 31 * result + (createDate?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (args?.hashCode() ?: 0)
            result = 31 * result + (md5?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AppConfigData(configId=$configId, createDate=$createDate, name=$name, title=$title, content=$content, url=$url, args=$args, md5=$md5)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppConfigBean) return false

        // A null list equals only another null list, so a null list and an empty list are unequal.
        if (appConfig != other.appConfig) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, while an empty list hashes to 1 under the List hashCode
        // contract.
        return appConfig?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AppConfigBean(config=$appConfig)"
    }

}
