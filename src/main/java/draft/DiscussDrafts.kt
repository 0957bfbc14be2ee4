package draft

import app.cache3.CacheStores
import app.usercenter.UserCenter

/** Stores the title of the signed-in user's discussion draft for a topic; "" clears it. */
fun saveDiscussTitle(topicId: String, title: String) {
    CacheStores.draft.putString("KEY_DISCUSS_TITLE${UserCenter.userInfoLiveData.value?.uuid}$topicId", title)
}

/** Stores the content of the signed-in user's discussion draft for a topic; "" clears it. */
fun saveDiscussContent(topicId: String, content: String) {
    CacheStores.draft.putString("KEY_DISCUSS_CONTENT${UserCenter.userInfoLiveData.value?.uuid}$topicId", content)
}
