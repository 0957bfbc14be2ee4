/*
 * Downloads the two files an offline TTS voice needs, a voice model and a text-analyzer model,
 * then hands the voice to onTtsDownloaded. The Baidu or XunFei backend is chosen by which store
 * lists the voice. The flow is: query that backend's config, look up the voice detail, check both
 * URLs, then register the voice with VoiceEngine on the IO dispatcher. For each file, an existing
 * copy is reused; otherwise it is downloaded to a temp file, renamed into place and its path is
 * passed to the matching store. Any failure shows a toast and returns without calling the
 * callback.
 */
package app.listen

import core.AppContext
import app.common.DateFormatter
import app.dialog2.BaseProgressDialog
import app.download2.DownloadHelper
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import app.request.DefaultRequest
import app.tts.baidu.OfflineModelManager
import app.tts.xunfei.SpeechModelStore
import app.ui.ToastUtils2
import app.validate.PhoneValidator
import app.http.cache.tryAwait
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadTts(
    voice: VoiceSpeaker,
    progressDialog: BaseProgressDialog,
    onTtsDownloaded: (VoiceSpeaker) -> Unit
) {
    // The backend query is picked by store membership, with Baidu checked first; a voice in
    // neither store yields false and the flow stops at the next check.
    val queryResult = when {
        OfflineModelManager.containsModel(voice) -> {
            TtsManager.queryBaiduVoiceConfig()
        }

        SpeechModelStore.isModelListed(voice) -> {
            TtsManager.queryXunFeiVoiceConfig()
        }

        else -> {
            false
        }
    }
    if (!queryResult) {
        ToastUtils2.show("音色获取失败")
        return
    }
    // This runs only after the config query succeeded, and a false result ends the flow before
    // either URL is examined.
    val result = TtsManager.findVoiceDetail(voice)
    if (!result) {
        ToastUtils2.show("音色下载失败")
        return
    }
    if (!PhoneValidator.matches("[a-zA-z]+://[^\\s]*", voice.path)) {
        ToastUtils2.show("音色下载地址不合法")
        return
    }
    if (!PhoneValidator.matches("[a-zA-z]+://[^\\s]*", voice.path2)) {
        ToastUtils2.show("文本分析器下载地址不合法")
        return
    }
    // Engine registration and prepare() run on the IO dispatcher; the key is a backend prefix plus
    // voice.id, and putObject is skipped when engine is null.
    withContext(Dispatchers.IO) {
        when {
            SpeechModelStore.isModelListed(voice) -> {
                VoiceEngine.engine?.putObject(
                    "xun_fei_speech${voice.id}",
                    voice
                )
            }

            OfflineModelManager.containsModel(voice) -> {
                VoiceEngine.engine?.putObject(
                    "baidu_speech${voice.id}",
                    voice
                )
            }
        }
        VoiceEngine.controller.prepare()
    }
    // The voice model lives in a per-backend external files dir, named by voice.value with .jet
    // for XunFei and .dat for Baidu, and an existing file there is reused without downloading.
    val soundFile = if (SpeechModelStore.isModelListed(voice)) {
        File(
            AppContext.context.getExternalFilesDir("xb_tts_xunfei")?.absolutePath ?: "",
            "${voice.value}.jet"
        )
    } else {
        File(
            AppContext.context.getExternalFilesDir("xb_tts_baidu")?.absolutePath ?: "",
            "${voice.value}.dat"
        )
    }
    var tempFile: File
    if (soundFile.exists()) {
        if (SpeechModelStore.isModelListed(voice)) {
            SpeechModelStore.setLocalTtsPath(voice, soundFile)
        } else {
            OfflineModelManager.setSpeechModelFile(voice, soundFile)
        }
    } else {
        // Downloads go to a .temp sibling and are renamed only after success, so a partial file
        // never sits under the final name that the exists() check trusts.
        tempFile = if (SpeechModelStore.isModelListed(voice)) {
            File(
                AppContext.context.getExternalFilesDir("xb_tts_xunfei")?.absolutePath ?: "",
                "${voice.value}.jet.temp"
            )
        } else {
            File(
                AppContext.context.getExternalFilesDir("xb_tts_baidu")?.absolutePath ?: "",
                "${voice.value}.dat.temp"
            )
        }
        val request = DefaultRequest(voice.path, 1)
        request.originalUrl = voice.path
        // Each progress report resizes and advances the dialog, narrowing the Long sizes to Int,
        // and the first report is what makes the dialog visible.
        val downloadTask = DownloadHelper.createDownloadTask(
            request,
            tempFile,
            { transferState ->
                progressDialog.max = transferState.totalSize.toInt()
                progressDialog.progress = transferState.currentSize.toInt()
                if (!progressDialog.isShowing) {
                    progressDialog.show()
                }
            })

        val downloadPath = tryAwait(downloadTask) { }

        // A null or empty result from tryAwait counts as failure: the dialog is dismissed, a toast
        // is shown and onTtsDownloaded is not invoked.
        if (downloadPath.isNullOrEmpty()) {
            progressDialog.dismiss()
            ToastUtils2.show("音色下载失败")
            return
        }else{
            // The store is pointed at the file only if the rename succeeds; either way the flow
            // goes on to the text model.
            if(tempFile.renameTo(soundFile)){
            if (SpeechModelStore.isModelListed(voice)) {
                SpeechModelStore.setLocalTtsPath(voice, soundFile)
            } else {
                OfflineModelManager.setSpeechModelFile(voice, soundFile)
            }
        }}
    }
    // The analyzer file name comes from path2 through DateFormatter.toFileName, not from
    // voice.value, and it is kept in separate model dirs.
    val soundModule = if (SpeechModelStore.isModelListed(voice)) {
        File(
            AppContext.context.getExternalFilesDir("xb_tts_model_xunfei")?.absolutePath ?: "",
            "${DateFormatter.toFileName(voice.path2)}.jet"
        )
    } else {
        File(
            AppContext.context.getExternalFilesDir("xb_tts_model_baidu")?.absolutePath ?: "",
            "${DateFormatter.toFileName(voice.path2)}.dat"
        )
    }
    // If the analyzer file already exists, the flow ends here with the callback, even when nothing
    // was downloaded and the dialog was never shown.
    if (soundModule.exists()) {
        if (SpeechModelStore.isModelListed(voice)) {
            SpeechModelStore.setTxtModelPath(voice, soundModule)
        } else {
            OfflineModelManager.setTextModelFile(voice, soundModule)
        }
        progressDialog.dismiss()
        onTtsDownloaded.invoke(voice)
        return
    } else {
        tempFile = if (SpeechModelStore.isModelListed(voice)) {
            File(
                AppContext.context.getExternalFilesDir("xb_tts_model_xunfei")?.absolutePath ?: "",
                "${DateFormatter.toFileName(voice.path2)}.jet.temp"
            )
        } else {
            File(
                AppContext.context.getExternalFilesDir("xb_tts_model_baidu")?.absolutePath ?: "",
                "${DateFormatter.toFileName(voice.path2)}.dat.temp"
            )
        }
        val request = DefaultRequest(voice.path2, 1)
        request.originalUrl = voice.path2
        val downloadTask = DownloadHelper.createDownloadTask(
            request,
            tempFile,
            { transferState ->
                progressDialog.max = transferState.totalSize.toInt()
                progressDialog.progress = transferState.currentSize.toInt()
                if (!progressDialog.isShowing) {
                    progressDialog.show()
                }
            })
        val moduleResult = tryAwait(downloadTask) { }


        // On success the dialog is dismissed and the callback invoked whether or not the rename
        // worked.
        if (moduleResult.isNullOrEmpty()) {
            progressDialog.dismiss()
            ToastUtils2.show("文本分析器下载失败")
        } else {
            if(tempFile.renameTo(soundModule)){
            if (SpeechModelStore.isModelListed(voice)) {
                SpeechModelStore.setTxtModelPath(voice, soundModule)
            } else {
                OfflineModelManager.setTextModelFile(voice, soundModule)
            }
        }
            progressDialog.dismiss()
            onTtsDownloaded.invoke(voice)
        }
    }
}

/**
 * The block the listen dialog launches: downloads the voice's files, then hands the voice on.
 */
fun DownloadTtsCoroutine(
    voice: VoiceSpeaker,
    progressDialog: BaseProgressDialog,
    onTtsDownloaded: (VoiceSpeaker) -> Unit
): suspend CoroutineScope.() -> Unit = { downloadTts(voice, progressDialog, onTtsDownloaded) }
