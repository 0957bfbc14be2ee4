package app.writer

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 章节列表被修改事件
 */
class ChapterListChangedEvent: LiveEvent
