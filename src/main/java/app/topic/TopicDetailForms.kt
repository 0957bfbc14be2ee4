package app.topic

import book.topic.model.BookTopicData

/** The topic page's newest-posts tab. */
typealias LastTopicListFragment = FragmentLastTopicList

/*
 * A topic as its page's header shows it: its name, intro and image, and its favourite, discussion and read counts in
 * the order the topic holds them; an open topic has status "1".
 */
val BookTopicData.title get() = name
val BookTopicData.summary get() = intro
val BookTopicData.imageUrl get() = image
val BookTopicData.likeCount get() = collectNum
val BookTopicData.replyCount get() = discussNum
val BookTopicData.shareCount get() = readCount
fun BookTopicData.isOpen() = getStatus()
