/*
 * Ties the voice engine to a lifecycle owner. Create sets VoiceEngine.isInitialized to the
 * constructor flag and then runs IsOpenVipAction. Resume prepares the controller. Destroy stops
 * playback, clears the local-engine flag and sends a null speech. Each step is launched through
 * VoiceEngine.launchIO.
 */
package com.frame.tts.engine

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.reader.IsOpenVipAction
import app.reader.SetHasLocalEngineAction
import app.reader.VoiceEngine

class VoiceInstaller(private val enabled: Boolean) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        VoiceEngine.launchIO {
            VoiceEngine.isInitialized = enabled
            VoiceEngine.launchIO { IsOpenVipAction.run() }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        VoiceEngine.launchIO {
            VoiceEngine.controller.stop()
            VoiceEngine.launchIO { SetHasLocalEngineAction.run(false) }
            VoiceEngine.sendSpeech(null)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        VoiceEngine.launchIO {
            VoiceEngine.controller.prepare()
        }
    }

}
