/*
 * Shows the rules as one TextView whose HTML text is filled in by a coroutine after the view is
 * set.
 */
package com.mileno.book.common.usercenter

import android.os.Bundle
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import app.base.ActivityBaseCore
import base.ContentRepository
import kotlinx.coroutines.launch

/**
 * The mine tab's rules page: the user agreement with the community rules (config REGISTER_CONTENT).
 */
class RuleActivity : ActivityBaseCore() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = TextView(this)
        setContentView(content)
        // The launch is tied to the activity's lifecycle and is cancelled when the activity is
        // destroyed; until the text arrives, the page stays blank.
        lifecycleScope.launch {
            val rules = ContentRepository.loadContent("REGISTER_CONTENT")
            // Compact mode separates block elements with a single line break rather than two.
            content.text = HtmlCompat.fromHtml(rules, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }
}
