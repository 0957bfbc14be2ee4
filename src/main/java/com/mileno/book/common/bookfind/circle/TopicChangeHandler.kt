/*
 * Binds a chosen topic to the activity's author field and redraws the topic row.
 */
package com.mileno.book.common.bookfind.circle

import book.topic.model.BookTopicData

class TopicChangeHandler(val circle: ActivitySendCircle) : (BookTopicData) -> Unit {
    override fun invoke(it: BookTopicData) {
        circle.author = it
        circle.updateTopicView()
    }
}
