package helper

import app.book.say.TagData

/** A post's category: the name of its book-list tag, empty without one. */
object CategoryUtils {
    fun getCategory(tag: TagData?) = tag?.tag ?: ""
}
