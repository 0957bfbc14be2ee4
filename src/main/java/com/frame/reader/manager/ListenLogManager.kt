/*
 * Shows listen-log entries in a multi-type list by splitting each entry's text into a coloured
 * source tag followed by the rest of the text.
 */
package com.frame.reader.manager

import adapter.BindingHolder
import android.graphics.Color
import app.binding.TwoTextBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import styled.ColoredText
import widget.setColoredTexts

class ListenLogManager {
    private class ListenLogProvider : ItemViewBindingProvider<TwoTextBinding, ListenLog>() {
        override fun bindItem(
            holder: BindingHolder<TwoTextBinding>,
            binding: TwoTextBinding,
            item: ListenLog,
            position: Int
        ) {
            // The flags are checked in order: Baidu online, then system, then Xunfei, and the
            // first match wins. The tag is red, white or green. For example, a system item whose
            // text is "[系统]abc" shows a white "[系统]" and then "abc", with the tag removed from the
            // second segment. The second segment sets no colour.
            binding.tvListenLog.setColoredTexts(ColoredText().apply {
                text =
                    if (item.isBaiduOnline) "[百度在线]" else if (item.isSystemSource) "[系统]" else if (item.isXunfeiSource) "[讯飞]" else item.text
                color = if (item.isBaiduOnline) Color.RED else if (item.isSystemSource) Color.WHITE else if (item.isXunfeiSource) Color.GREEN else Color.WHITE
            }, ColoredText().apply {
                text =
                    if (item.isBaiduOnline) item.text.replace("[百度在线]", "") else if (item.isSystemSource) item.text.replace(
                        "[系统]",
                        ""
                    ) else if (item.isXunfeiSource) item.text.replace("[讯飞]", "") else item.text
            })
        }
    }
}
