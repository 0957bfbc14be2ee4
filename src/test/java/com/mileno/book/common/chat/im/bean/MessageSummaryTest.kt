/*
 * Checks MessageBean.getSummary for each message type, using beans that set only the fields the
 * summary reads, and checks getCustomContent parsing a book share's JSON into ChatBookContent.
 */
package com.mileno.book.common.chat.im.bean

import app.chat.content.ChatBookContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A conversation's last line: text and images by sender, the chat's own contents (red packet, book) by their summary. */
@RunWith(RobolectricTestRunner::class)
class MessageSummaryTest {
    @Test
    fun customContentShowsItsSummaryOrTheGenericLine() {
        val book = MessageBean(chat_type = "2", msg_type = "4", content = """{"book_id":"7","book_name":"三体","book_cover":""}""")
        assertEquals("我把#三体#分享给你", book.getSummary())
        assertEquals("7", book.getCustomContent(ChatBookContent::class.java)!!.bookId)
        // Type 3 is summarised as a coin red packet, type 9 falls back to the generic line, and a
        // group-chat image is prefixed with the sender's nickname.
        assertEquals("[金币红包]", MessageBean(msg_type = "3", content = """{"midou":5,"message":"拿走不谢"}""").getSummary())
        assertEquals("收到一条消息", MessageBean(msg_type = "9", content = "{}").getSummary())
        assertEquals("小红: [图片]", MessageBean(chat_type = "2", msg_type = "2", from_nickname = "小红").getSummary())
    }
}
