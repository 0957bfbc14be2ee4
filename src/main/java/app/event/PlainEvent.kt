package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 无数据的事件
 */
class PlainEvent: LiveEvent
