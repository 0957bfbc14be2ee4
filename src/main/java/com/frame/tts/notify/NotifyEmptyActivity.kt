/*
 * Opens a screen that closes itself as soon as it is created.
 */
package com.frame.tts.notify

import android.os.Bundle
import app.base.BaseActivity

class NotifyEmptyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
