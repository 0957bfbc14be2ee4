package app.bookfind.topic

import book.topic.model.BookTopicData

/** A topic's favourite count, one up or one down, under the names the topic page's view model calls. */
fun BookTopicData.incrementFavNum() = increaseCollectNum()

fun BookTopicData.decrementFavNum() = decreaseCollectNum()
