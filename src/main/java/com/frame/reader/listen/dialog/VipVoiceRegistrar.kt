/*
 * Registers VoiceSpeaker items on a typed adapter with a VipVoiceProvider obtained from the dialog
 * on each call.
 */
package com.frame.reader.listen.dialog

import app.reader.VoiceSpeaker
import adapter.MultiTypeAdapter

class VipVoiceRegistrar(private val dialog: BookListenDialog) : (MultiTypeAdapter<VoiceSpeaker>) -> Unit {
    override fun invoke(adapter: MultiTypeAdapter<VoiceSpeaker>) {
        adapter.register(VoiceSpeaker::class.java, dialog.VipVoiceProvider())
    }
}
