package book.topic.model

import com.google.gson.annotations.SerializedName

/**
 * 数据实体：话题列表
 */

data class BookTopicListData(
    @SerializedName("topic_list")
    val topicList: List<BookTopicData>? = null
) {
    /** The topics, under the name the send-circle page reads them by. */
    val list get() = topicList
}
