package app.settings2

import java.util.concurrent.atomic.AtomicBoolean

/** Applies the stored settings once, for a reader that may come before home has started. */
object SettingsInitializer {
    val initialized = AtomicBoolean(false)

    fun bootstrap() {
        if (!initialized.get()) SettingsStore.init()
    }
}
