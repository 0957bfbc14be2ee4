package com.mileno.book.common.bookfind.circle

import book.topic.model.BookTopicData as AuthorInfo

class TopicChangeHandler(val circle: ActivitySendCircle) : (AuthorInfo) -> Unit {
    /**
     * author is set first because updateTopicView reads it to show or hide the topic row.
     */
    override fun invoke(it: AuthorInfo) {
        circle.author = it
        circle.updateTopicView()
    }
}
