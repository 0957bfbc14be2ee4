/*
 * Event type for LiveEventBus that carries a font file path.
 */
package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class EventUploadFont(val filePath: String) : LiveEvent
