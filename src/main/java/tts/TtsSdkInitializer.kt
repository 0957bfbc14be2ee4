/*
 * Startup task that hands the application and a named preference store to VoiceEngine, then runs
 * temp-file cleanup through VoiceEngine's IO launcher.
 */
package tts

import android.app.Application
import app.info.PrefsHelper
import app.reader.CleanTempFileAction
import app.reader.VoiceEngine
import startup.AppInitTask as AppInitializer

class TtsSdkInitializer : AppInitializer {
    override fun initialize(application: Application) {
        VoiceEngine.application = application
        VoiceEngine.engine = PrefsHelper.getStore(application, "xb_voice_engine_sdk")
        VoiceEngine.launchIO { CleanTempFileAction.run() }
    }
}
