/*
 * Puts five speech engines behind one SpeechController and forwards each call to the engine that
 * owns the current speaker. The chosen speaker is held in currentSpeaker and saved under
 * voiceNameKey. Setting state also passes the speaker to its engine. prepare should run first: it
 * prepares the engines, restores the saved speaker from the combined history or falls back to a
 * local speaker, and then pushes that speaker to its engine. Most calls route through
 * selectEngine, which checks registries in a fixed order, so a speaker listed in several
 * registries goes to the first match.
 */
package mix

import app.elvotor.BaiduElvoTor
import app.elvotor.SpeakerRegistry
import app.tts.Logger2
import app.tts.SystemVoiceManager
import app.tts.baidu.BaiduVoiceManager
import app.tts.baidu.OfflineModelManager
import app.tts.xunfei.SpeechModelStore
import app.tts.xunfei.XunFeiVoiceManager
import app.tts2.EdgeSpeechEngine
import app.tts2.VoiceRegistry
import unnamed.VoicePlayer
import app.reader.PlayOptions
import app.reader.SpeechController
import app.reader.SpeechData
import app.reader.SpeechProvider
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker

// Routes every call to the voice source that owns the current speaker.
class MixVoiceManager : SpeechController{
    override val tag: String
        get() = "MIX"

    val localSource = XunFeiVoiceManager()
    val systemSource = BaiduElvoTor()
    val defaultSource = SystemVoiceManager()

    val remoteSource = BaiduVoiceManager()
    val onlineSource = EdgeSpeechEngine()

    /**
     * Preference key under which the selected speaker's id is saved and later read back in
     * prepare.
     */
    val voiceNameKey = "KEY_VOICE_NAME_MIX4"

    private var currentSpeaker: VoiceSpeaker? = null

    override var state: VoiceSpeaker?
        get() = currentSpeaker
        set(value) {
            currentSpeaker = value
            // The setter dereferences value with !!, so callers must never assign null.
            VoiceEngine.engine?.putString(voiceNameKey, value!!.id)

            // The lookup runs after currentSpeaker is assigned, so it routes by the new speaker.
            // If no engine claims it, nothing is forwarded.
            val engine = selectEngine()
            engine?.state = value
        }

    override suspend fun prepare() {
        defaultSource.prepare()
        systemSource.prepare()

        remoteSource.prepare()
        // The local engine is prepared only if a speaker is already set and listed in the model
        // store. On a fresh start, state is still null here, so this step is skipped.
        if (state != null) {
            if (SpeechModelStore.isModelListed(state!!)) {
                localSource.prepare()
            }
        }
        onlineSource.prepare()

        if (state == null) {
            val name = VoiceEngine.engine?.getString(voiceNameKey,"") ?: ""

            if (name.isNotEmpty()) {
                // The saved id is matched against the combined history. An id that is no longer
                // present leaves the speaker null.
                val old = history.firstOrNull { it.id == name }

                currentSpeaker = if (old == null) {
                    null
                } else {
                    // Listed or offline models are replaced by the instance their own store
                    // returns. Other speakers are used exactly as found in history.
                    if (SpeechModelStore.isModelListed(old)) {
                        SpeechModelStore.getCachedModel(old)
                    } else if (OfflineModelManager.containsModel(old)) {
                        OfflineModelManager.findModel(old)
                    } else {
                        old
                    }
                }
            }
        }
        // Still null when nothing was saved or the saved id matched nothing, so the built-in local
        // speaker is used instead.
        if (state == null) {
            currentSpeaker = VoiceSpeaker("SystemSpeaker_systemVoice",  name = "本地","")
        }

        // The speaker goes to the first engine that claims it, skipped if that engine already
        // holds it. This order tests offline models before the model store, which is the reverse
        // of selectEngine.
        state?.let {
            if (SpeakerRegistry.containsSpeaker(it) && it != systemSource.currentSpeaker) {
                systemSource.state = it
            } else if (OfflineModelManager.containsModel(it) && it != remoteSource.state) {
                remoteSource.state = it
            } else if (SpeechModelStore.isModelListed(it) && it != localSource.currentVoice) {
                localSource.state = it
            } else if (VoiceRegistry.containsVoice(it) && it != onlineSource.currentVoice) {
                onlineSource.state = it
            }
        }
    }

    override val config: SpeechProvider
        get() = selectEngine()?.config ?: (DefaultVoiceConfig())

    override fun setPlaylist(str: List<SpeechData>) {
        selectEngine()?.setPlaylist(str)
    }

    override fun stop() {
        selectEngine()?.stop()
    }

    /**
     * All five engines are paused, not only the selected one, so an engine still playing under an
     * earlier speaker also stops.
     */
    override fun pause() {
        defaultSource.pause()
        systemSource.pause()
        localSource.pause()
        remoteSource.pause()
        onlineSource.pause()
    }

    override fun resume() {
        selectEngine()?.resume()
    }

    override fun setVolume(volume: Int) {
        selectEngine()?.setVolume(volume)
    }

    override fun setAutoPlay(stopAutoPlay: Boolean) {
        selectEngine()?.setAutoPlay(stopAutoPlay)
        // Stopping auto-play also disables the shared audio-focus listener. Passing false does not
        // turn it back on.
        if (stopAutoPlay) {
            VoicePlayer.audioFocus?.focusListener?.enabled = false
        }
    }

    override val source: PlayOptions
        get() = selectEngine()?.source ?: PlayOptions(autoPlay = true, tag = "")

    /**
     * Returns the system engine itself, not a new mixed manager.
     */
    override fun copy(): SpeechController {
        return defaultSource
    }

    /**
     * The list is rebuilt on every read by concatenating each source's list in order. Duplicates
     * are kept, and prepare's firstOrNull takes the earliest one.
     */
    override val history: List<VoiceSpeaker>
        get() = ArrayList<VoiceSpeaker>().apply {
            addAll(defaultSource.history)
            addAll(SpeakerRegistry.speakers)
            addAll(OfflineModelManager.models)
            addAll(SpeechModelStore.getModels())
            addAll(VoiceRegistry.voices.toMutableList())
        }
    /**
     * Returns null when the speaker is null or unknown, which turns the forwarding calls into
     * no-ops. For example, a speaker present in both SpeakerRegistry and VoiceRegistry routes to
     * systemSource.
     */
    private fun selectEngine(): SpeechController? {
        return if (state != null && listOf(Logger2.systemVoice).firstOrNull { it == state } != null) {
            defaultSource
        } else if (state != null && SpeakerRegistry.containsSpeaker(state!!)) {
            systemSource
        } else if (state != null && SpeechModelStore.isModelListed(state!!)) {
            localSource
        } else if (state != null && OfflineModelManager.containsModel(state!!)) {
            remoteSource
        } else if (state != null && VoiceRegistry.containsVoice(state!!)) {
            onlineSource
        } else {
            null
        }
    }
}
