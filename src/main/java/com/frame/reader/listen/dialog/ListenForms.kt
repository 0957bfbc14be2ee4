package com.frame.reader.listen.dialog

import app.book.PageLoader2
import app.cache3.CacheStores
import app.listen.ListenController
import app.listen.session.SpeechTimer
import com.frame.reader.manager.BookManager
import app.elvotor.SpeakerRegistry
import app.reader.SpeechController
import app.reader.SpeechProvider
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import app.tts.baidu.OfflineModelManager
import app.tts.xunfei.SpeechModelStore
import app.tts2.VoiceRegistry

/*
 * The call forms the listen dialog uses on the voice engine and its registries: each is the
 * class's own member under the name the dialog calls.
 */
fun VoiceEngine.getController(): SpeechController = controller

/** Every voice the engine's controller offers. */
fun SpeechController.getSpeakers(): List<VoiceSpeaker> = history

fun SpeechController.getSpeedConfig(): SpeechProvider = config

fun SpeechController.getCurrentSpeaker(): VoiceSpeaker? = state

fun SpeechProvider.getRange(): Pair<Int, Int> = range

fun SpeechProvider.getSpeed(): Int = position

fun SpeakerRegistry.getSpeakers(): List<VoiceSpeaker> = speakers

fun VoiceRegistry.getVoices(): List<VoiceSpeaker> = voices

/** A voice's second model file (the text model next to the speech one). */
val VoiceSpeaker.secondaryModel: String get() = path2

fun SpeechModelStore.isSupported(speaker: VoiceSpeaker) = isModelListed(speaker)

fun SpeechModelStore.getModelPath(speaker: VoiceSpeaker) = getLocalTtsPath(speaker)

fun SpeechModelStore.getSecondaryModelPath(speaker: VoiceSpeaker) = getTxtModelPath(speaker)

fun SpeechModelStore.getModel(speaker: VoiceSpeaker) = getCachedModel(speaker)

fun OfflineModelManager.isSupported(speaker: VoiceSpeaker) = containsModel(speaker)

fun OfflineModelManager.getModels(): List<VoiceSpeaker> = models

fun OfflineModelManager.getModel(speaker: VoiceSpeaker) = findModel(speaker)

fun OfflineModelManager.getModelPath(speaker: VoiceSpeaker) = getSpeechModelPath(speaker)

fun OfflineModelManager.getSecondaryModelPath(speaker: VoiceSpeaker) = getTextModelPath(speaker)

fun CacheStores.getConfig() = config

/** The listen controller, under the name the listen dialogs call it. */
fun BookManager.listenManager(): ListenController = fileStore

fun ListenController.getTimer(): SpeechTimer = getSession()

/** A voice is chosen: listening goes on in it from where it is. */
fun ListenController.selectSpeaker(book: PageLoader2, speaker: VoiceSpeaker) = onLoadResult(book, speaker)
