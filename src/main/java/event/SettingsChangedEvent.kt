package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the reader's settings change: the local reader applies them again. */
class SettingsChangedEvent : LiveEvent
