/*
 * An empty marker type implementing LiveEvent for the event bus.
 */
package friend.ui

import com.jeremyliao.liveeventbus.core.LiveEvent

class FriendHandleEvent : LiveEvent
