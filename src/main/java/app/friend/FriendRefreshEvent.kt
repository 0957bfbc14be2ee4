/*
 * Event type with no members, posted and observed through LiveEventBus.
 */
package app.friend

import com.jeremyliao.liveeventbus.core.LiveEvent

class FriendRefreshEvent : LiveEvent
