/*
 * Gson models for a paged list of writer articles: the wrapper holds one page object, which holds
 * page metadata and a list of articles, and each article holds a list of praise records. Every
 * constructor parameter has a default, so a key missing from the JSON leaves zero, false, an empty
 * string, an empty list or null.
 */
package writer

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName

data class WriterArticleListDataWrap(
    @SerializedName("list")
    val list: WriterArticleListData = WriterArticleListData(),
) {
    /**
     * pageSize is typed as String, unlike the other Int counters, so any arithmetic on it needs
     * parsing first.
     */
    data class WriterArticleListData(
        @SerializedName("first")
        val first: Boolean = false,
        @SerializedName("last")
        val last: Boolean = false,
        @SerializedName("pageIndex")
        val pageIndex: Int = 0,
        @SerializedName("startRecord")
        val startRecord: Int = 0,
        @SerializedName("totalPage")
        val totalPage: Int = 0,
        @SerializedName("pageSize")
        val pageSize: String = "",
        @SerializedName("totalRecord")
        val totalRecord: Int = 0,
        @SerializedName("data")
        val data: List<WriterArticleData> = emptyList(),
    ) {
        /**
         * article_zan is a plain Int and zan a separate list of praise records, and nothing here
         * keeps the count equal to the list size.
         */
        data class WriterArticleData(
            @SerializedName("id")
            val id: Long = 0,
            @SerializedName("article_name")
            val article_name: String = "",
            @SerializedName("article_cover")
            val article_cover: String = "",
            @SerializedName("article_content")
            val article_content: String = "",
            @SerializedName("article_read")
            val article_read: Int = 0,
            @SerializedName("article_zan")
            val article_zan: Int = 0,
            @SerializedName("create_date")
            val create_date: String = "",
            @SerializedName("zan")
            val zan: List<WriterArticlePraiseData> = emptyList(),
        ) {
            /**
             * One entry in an article's zan list; user is the only nullable field and stays null
             * when the key is absent.
             */
            data class WriterArticlePraiseData(
                @SerializedName("id")
                val id: Long = 0,
                @SerializedName("object_id")
                val object_id: Long = 0,
                @SerializedName("uuid")
                val uuid: String = "",
                @SerializedName("zan_type")
                val zan_type: Int = 0,
                @SerializedName("create_date")
                val create_date: String = "",
                @SerializedName("user")
                val user: UserInfoBean? = null,
            )
        }
    }
}
