package com.mileno.book.common.chat.provider

import com.mileno.book.common.chat.im.bean.ConversionBean

/* The call forms that the conversation row reads: each is the conversation's own getter. */
val ConversionBean.avatar: String get() = getAvatar()
val ConversionBean.name: String get() = getName()
val ConversionBean.unreadCount: Int get() = getUnreadCount()
val ConversionBean.time: Long get() = getTime()
val ConversionBean.lastMessage: String get() = getLastMessage()
