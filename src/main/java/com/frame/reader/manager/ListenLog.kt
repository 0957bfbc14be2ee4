/*
 * Sorts a log line by source, reporting whether its text contains each of three bracketed markers.
 */
package com.frame.reader.manager

data class ListenLog(
    var text: String
) {
    fun isBaiduOnline(): Boolean {
        return text.contains("[百度在线]")
    }
    fun isXunfeiSource(): Boolean {
        return text.contains("[讯飞]")
    }
    fun isSystemSource(): Boolean {
        return text.contains("[系统]")
    }
}
