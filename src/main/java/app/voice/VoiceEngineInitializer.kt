/*
 * Sets up VoiceEngine at app start: it stores the Application and the "xb_voice_engine_sdk"
 * preference store on it, then starts CleanTempFileCoroutine through VoiceEngine.launchIO.
 */
package app.voice

import android.app.Application
import app.speech2.CleanTempFileCoroutine
import app.speech2.VoiceEngine
import app.util5.SpUtils
import startup.AppInitTask

class VoiceEngineInitializer : AppInitTask {
    override fun initialize(application: Application) {
        VoiceEngine.application = application
        VoiceEngine.store = SpUtils.get(application, "xb_voice_engine_sdk")
        VoiceEngine.launchIO(CleanTempFileCoroutine())
    }
}
