package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** A font that arrived complete over the WiFi transfer, by its saved file's path. */
class FontUploadEvent(val path: String) : LiveEvent
