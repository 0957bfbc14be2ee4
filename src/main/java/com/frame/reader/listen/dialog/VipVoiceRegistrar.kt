package com.frame.reader.listen.dialog

import adapter.g_2
import app.reader.VoiceSpeaker

class VipVoiceRegistrar(private val dialog: BookListenDialog) : (g_2) -> Unit {
    /**
     * Each call asks the dialog for its own VipVoiceProvider.
     */
    override fun invoke(adapter: g_2) {
        adapter.f(VoiceSpeaker::class.java, dialog.VipVoiceProvider())
    }
}
