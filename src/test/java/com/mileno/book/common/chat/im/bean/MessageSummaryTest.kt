package com.mileno.book.common.chat.im.bean

import chatcontent.MemberTipsContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A conversation's last line: text and images by sender, custom contents by their own summary. */
@RunWith(RobolectricTestRunner::class)
class MessageSummaryTest {
    @Test
    fun customContentShowsItsSummaryOrTheGenericLine() {
        val tip = MessageBean(chat_type = "2", msg_type = "4", content = """{"summary":"小明加入了群聊"}""")
        assertEquals("小明加入了群聊", tip.getSummary())
        assertEquals("小明加入了群聊", tip.getCustomContent<MemberTipsContent>(MemberTipsContent::class.java)!!.summary)
        assertEquals("收到一条消息", MessageBean(msg_type = "5", content = "{}").getSummary())
        assertEquals("小红: [图片]", MessageBean(chat_type = "2", msg_type = "2", from_nickname = "小红").getSummary())
    }
}
