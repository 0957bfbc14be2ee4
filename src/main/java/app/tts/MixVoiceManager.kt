/*
 * Routes speech control to one of five provider controllers, chosen by the current voice, and
 * merges their voice lists. The shared currentVoice field decides the routing: getActiveSpeaker
 * tests the default speaker first, then each registry in turn, and the first match wins. With no
 * match, most forwarded calls do nothing. prepare readies the providers, restores the saved voice
 * id from the engine and hands that voice to its provider. stop reaches all five providers
 * whatever the current voice is.
 */
package app.tts

import app.measurement.DefaultSpeakers
import app.speech.SpeakerRepository
import app.speech.SpeechPlayer
import app.speech2.SdkConfig
import app.speech2.SpeechController
import app.speech2.SpeechData
import app.speech2.SpeechOptions
import app.speech2.VoiceEngine
import app.speech2.VoiceSpeaker
import app.speech3.OfflineTrackStore
import app.speech3.ReadAloudController
import app.tts.baidu.BaiduSpeakerRegistry
import app.tts.baidu.BaiduVoiceManager
import app.tts.system.SystemVoiceManager
import othervoice.OtherSpeakerRepository
import othervoice.OtherVoiceManager
import unnamed.VoicePlayer

class MixVoiceManager : SpeechController {
    /**
     * Null until setCurrent or prepare assigns it, and it picks the provider that receives
     * forwarded calls.
     */
    var currentVoice: VoiceSpeaker? = null

    val mixProvider = ReadAloudController()
    val systemProvider = SpeechPlayer()
    val cloudProvider = SystemVoiceManager()
    val offlineProvider = BaiduVoiceManager()
    val otherProvider = OtherVoiceManager()
    /**
     * Key under which setCurrent saves the speaker id and from which prepare reads it back.
     */
    val voiceNameKey: String = "KEY_VOICE_NAME_MIX4"
    override fun pause(releaseFocus: Boolean) {
        getActiveSpeaker()?.pause()
        if (releaseFocus) {
            // With no audio focus holder there is nothing to disable, so the method ends after
            // pausing.
            val audioFocus = VoicePlayer.audioFocus ?: return
            audioFocus.listener?.enabled = false
        }
    }

    override fun resume() {
        getActiveSpeaker()?.resume()
    }

    override fun setRate(rate: Int) {
        getActiveSpeaker()?.setRate(rate)
    }

    /**
     * Only the active provider receives the text, so with no current voice the data is dropped.
     */
    override fun setSpeechData(list: List<SpeechData>) {
        getActiveSpeaker()?.setSpeechData(list)
    }

    override fun getCurrent(): VoiceSpeaker? {
        return currentVoice
    }

    override fun setCurrent(speaker: VoiceSpeaker) {
        currentVoice = speaker
        // The saved id lets prepare restore this voice later, and the provider is then chosen from
        // the new voice.
        VoiceEngine.getSpeechEngine()?.putString(voiceNameKey, speaker.speakerId)
        this.getActiveSpeaker()?.setCurrent(speaker)
    }

    override fun getConfig(): SdkConfig {
        // With no matching provider, or one that returns no config, a FallbackSpeaker supplies
        // fixed defaults.
        return getActiveSpeaker()?.getConfig() ?: FallbackSpeaker()
    }

    override fun reset() {
        getActiveSpeaker()?.reset()
    }

    override fun getSegments(): List<VoiceSpeaker> {
        val allVoices = mutableListOf<VoiceSpeaker>()
        // Sources are added in this order: cloud, system, Baidu, offline tracks, then other.
        // prepare takes the first voice with a matching id, so a duplicate id resolves to the
        // earlier source.
        allVoices.addAll(cloudProvider.getSegments())
        allVoices.addAll(SpeakerRepository.getSpeakers())
        allVoices.addAll(BaiduSpeakerRegistry.getSpeakers())
        allVoices.addAll(OfflineTrackStore.getTracks())
        allVoices.addAll(othervoice.OtherSpeakerRepository.getSpeakers().toList())
        return allVoices
    }

    fun getActiveSpeaker(): SpeechController? {
        val voice = currentVoice
        // Order matters here. For example, a voice listed in both SpeakerRepository and
        // OfflineTrackStore goes to systemProvider, and a voice equal to the default speaker goes
        // to cloudProvider before any registry is checked.
        return when {
            (voice != null && voice == DefaultSpeakers.getDefaultSpeaker()) -> cloudProvider
            (voice != null && SpeakerRepository.containsSpeaker(voice)) -> systemProvider
            (voice != null && OfflineTrackStore.containsTrack(voice)) -> mixProvider
            (voice != null && BaiduSpeakerRegistry.isBaiduSpeaker(voice)) -> offlineProvider
            (voice != null && OtherSpeakerRepository.containsSpeaker(voice)) -> otherProvider
            else -> null
        }
    }

    override fun getStatus(): SpeechOptions {
        val controller = getActiveSpeaker()
        // 如果 controller 为 null，或者 getStatus() 返回 null，则使用默认值
        return controller?.getStatus() ?: SpeechOptions(
            stop = true,
            currentSpeakingText = ""
        )
    }

    override fun stop() {
        // Every provider is stopped, not just the active one, so a provider used by an earlier
        // voice is stopped too.
        cloudProvider.stop()
        systemProvider.stop()
        mixProvider.stop()
        offlineProvider.stop()
        otherProvider.stop()
    }

    override suspend fun prepare() {
        cloudProvider.prepare()
        systemProvider.prepare()
        offlineProvider.prepare()
        // If currentVoice is still null at this point, the mix provider is skipped, even when the
        // voice restored below turns out to be a track.
        if (currentVoice?.let { OfflineTrackStore.containsTrack(it) } == true) {
            mixProvider.prepare()
        }
        otherProvider.prepare()
        if (currentVoice == null) {
            // A missing or empty saved id gives null, and so does an id that no voice from
            // getSegments matches.
            currentVoice = VoiceEngine.getSpeechEngine()?.getString(voiceNameKey, "").orEmpty()
                .takeIf { it.isNotEmpty() }?.let { id ->
                    getSegments().find { it.speakerId == id }
                }
        }
        // Offline track and Baidu voices are kept only once VoiceEngine reports that it is
        // initialized. A dropped or null voice becomes the local system speaker.
        currentVoice = currentVoice?.takeIf {
            (!OfflineTrackStore.containsTrack(it) && !BaiduSpeakerRegistry.isBaiduSpeaker(it)) || VoiceEngine.getInitialized()
        }
            ?: VoiceSpeaker("SystemSpeaker_systemVoice", "本地", "")

        // A provider gets the voice only when it does not already hold it. These checks run in a
        // different order from getActiveSpeaker and skip the default speaker.
        currentVoice?.let { voice ->
            when {
                SpeakerRepository.containsSpeaker(voice) && voice != systemProvider.getCurrent() -> systemProvider.setCurrent(voice)
                BaiduSpeakerRegistry.isBaiduSpeaker(voice) && voice != offlineProvider.getCurrent() -> offlineProvider.setCurrent(voice)
                OfflineTrackStore.containsTrack(voice) && voice != mixProvider.getCurrent() -> mixProvider.setCurrent(voice)
                OtherSpeakerRepository.containsSpeaker(voice) && voice != otherProvider.getCurrent() -> otherProvider.setCurrent(voice)
            }
        }
    }

    override fun getTag(): String {
        return "MIX"
    }

    /**
     * Returns the existing cloud provider, not a new controller.
     */
    override fun duplicate(): SpeechController {
        return cloudProvider
    }
}
