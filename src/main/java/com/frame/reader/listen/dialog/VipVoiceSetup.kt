/*
 * Registers VoiceSpeaker items with a VipVoiceProvider obtained from the dialog each time an
 * adapter is set up through it.
 */
package com.frame.reader.listen.dialog

import app.reader.VoiceSpeaker
import adapter.MultiTypeAdapter

class VipVoiceSetup(private val dialog: BookListenDialog) : (MultiTypeAdapter<VoiceSpeaker>) -> Unit {
    override fun invoke(it: MultiTypeAdapter<VoiceSpeaker>) {
        it.register(VoiceSpeaker::class.java, dialog.VipVoiceProvider())
    }
}
