package com.frame.reader.listen.dialog

import app.reader.VoiceSpeaker
import adapter.MultiTypeAdapter

class VipVoiceSetup(private val dialog: BookListenDialog) : (MultiTypeAdapter<Any>) -> Unit {
    override fun invoke(it: MultiTypeAdapter<Any>) {
        // Each call asks the dialog for its own VipVoiceProvider.
        it.register(VoiceSpeaker::class.java, dialog.VipVoiceProvider())
    }
}
