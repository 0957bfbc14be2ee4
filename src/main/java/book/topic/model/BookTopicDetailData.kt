/*
 * Wraps a topic's details with the viewer's favourite state; isHadFav is true only when had_fav is
 * exactly 1.
 */
package book.topic.model

import com.google.gson.annotations.SerializedName

/**
 * 数据实体：话题详情
 */

data class BookTopicDetailData(
  @SerializedName("topic_info") val topicDetail: BookTopicData? = null,
  @SerializedName("had_fav") private var hadFav: Int = 0
) {
  val isHadFav: Boolean
    get() = hadFav == 1

  override fun toString(): String {
    return "BookTopicDetailData(topicDetail=$topicDetail, hadFav=$hadFav)"
  }
}
