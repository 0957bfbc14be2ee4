package app.observers

import com.frame.reader.ui.prefs
import app.cache3.CacheStores

// Stores the choice not to show the statement dialog again

object DontPromptAction : () -> Unit {
    /**
     * Once stored, showStatementDialog returns early and never shows again.
     */
    override fun invoke() {
        CacheStores.prefs().putBoolean("KEY_DONT_PROMPT_STATEMENT", true)
    }
}
