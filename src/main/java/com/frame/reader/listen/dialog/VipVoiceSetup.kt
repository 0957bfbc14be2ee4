package com.frame.reader.listen.dialog

import adapter.g_2
import app.reader.VoiceSpeaker

class VipVoiceSetup(private val dialog: BookListenDialog) : (g_2) -> Unit {
    override fun invoke(it: g_2) {
        // Each call asks the dialog for its own VipVoiceProvider.
        it.f(VoiceSpeaker::class.java, dialog.VipVoiceProvider())
    }
}
