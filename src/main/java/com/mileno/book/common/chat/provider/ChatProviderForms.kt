package com.mileno.book.common.chat.provider

import app.book.say.ObbeFenBookData
import app.book.say.ObbeFenItem
import com.mileno.book.common.chat.im.bean.ConversionBean
import detail.model.BookInfo

/*
 * The call forms that the chat rows read: each is the conversation's own getter, or the book's
 * intro as the search row's description.
 */
val ConversionBean.avatar: String get() = getAvatar()
val ConversionBean.name: String get() = getName()
val ConversionBean.unreadCount: Int get() = getUnreadCount()
val ConversionBean.time: Long get() = getTime()
val ConversionBean.lastMessage: String get() = getLastMessage()
val BookInfo.desc: String? get() = intro

/** A book list's books, under the name the chat's book list rows read. */
val ObbeFenItem.books: List<ObbeFenBookData>? get() = bookList
