/*
 * LiveEventBus event carrying a line position, defaulting to RecyclerView.NO_POSITION.
 */
package app.event

import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.core.LiveEvent

class LinePositionEvent(val position: Int = RecyclerView.NO_POSITION) : LiveEvent
