/*
 * Runs speech requests over one shared WebSocket whose state lives in the companion object: the
 * socket, the turn flag, the pending callback and the audio buffer. connect() opens the socket on
 * demand and sends the speech.config frame first, then sendSsml() sends the request. The listener
 * appends binary audio frames to audioBuffer between the turn.start and turn.end text messages.
 * deliverResult() then hands the bytes, or an error, to pendingCallback and clears it, and
 * synthesize() turns that callback into a suspending call.
 */
package app.tts2

import android.util.Log
import result.CommonResult
import okhttp3.WebSocketListener
import java.io.EOFException
import java.nio.charset.StandardCharsets
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okio.Buffer
import okio.ByteString
import z4.TimeFormat
import app.header.HttpClientProvider

class TtsService : CoroutineScope {
    override val coroutineContext: CoroutineContext = MainScope().coroutineContext

    companion object {
        var logListener: LogListener? = null
        val instance: TtsService = TtsService()
        var webSocket: WebSocket? = null
        @Volatile
        var turnStarted = false
        @Volatile
        var pendingCallback: ((CommonResult<ByteArray>) -> Unit)? = null
        /**
         * Set to 3 just before a socket is created, to 2 once it exists and to 1 after a close or
         * failure.
         */
        @Volatile
        var connectionState: Int = 1
        val httpClient: OkHttpClient = HttpClientProvider.client
        var audioBuffer: Buffer = Buffer()
        val connectMutex = Mutex()
        val socketListener = object : WebSocketListener() {

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                instance.logInfo("TTSService", "WebSocket onClosed: $reason")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                instance.logInfo("TTSService", "WebSocket onClosing: $code, $reason")
                this@Companion.webSocket = null
                connectionState = 1
                // If closed unexpectedly during a turn, deliver an error
                if (turnStarted) {
                    // A close during a turn is reported as an error; close code 200 becomes -1 so
                    // it cannot be mistaken for the 200 a completed turn delivers.
                    instance.deliverResult(CommonResult(if (code == 200) -1 else code, reason, null))
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                instance.logError("TTSService", "WebSocket onFailure: ${t.message}", t)
                this@Companion.webSocket = null
                connectionState = 1
                if (turnStarted) {
                    instance.deliverResult(CommonResult(-1, t.message, null))
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // turn.start is checked first, so a message holding both markers only resets the
                // buffer; turn.end with no started turn is ignored.
                val endIndex = text.indexOf("turn.end")
                val startIndex = text.indexOf("turn.start")

                if (startIndex != -1) {
                    turnStarted = true
                    // Clear the audio buffer for the new turn
                    try {
                        audioBuffer.skip(audioBuffer.size)
                    } catch (e: EOFException) {
                        audioBuffer = Buffer()
                    }
                } else if (endIndex != -1 && turnStarted) {
                    // readByteArray() drains the buffer, so the next turn starts empty.
                    val audioData = audioBuffer.readByteArray()
                    instance.deliverResult(CommonResult(200, null, audioData))
                }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                // This part handles receiving audio data from a binary message.
                // The protocol sends audio data in the remaining part of the message after a specific header.
                val marker = "Path:audio\r\n".toByteArray(StandardCharsets.UTF_8)
                // Everything after the last occurrence of the marker is audio; frames without the
                // marker add nothing.
                val markerIndex = bytes.lastIndexOf(marker)
                if (markerIndex != -1) {
                    val audioIndex = markerIndex + marker.size
                    try {
                        audioBuffer.write(bytes.substring(audioIndex))
                    } catch (e: Exception) {
                        instance.logError("TTSService", "WebSocket onMessage write error", e)
                        instance.deliverResult(CommonResult(-1, e.message, null))
                    }
                }
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                instance.logInfo("TTSService", "WebSocket onOpen"+ response.message)
            }
        }

    }

    interface LogListener {
        fun onLog(message: String)
    }

    fun logInfo(tag: String, msg: String) {
        if (logListener != null) {
            logListener?.onLog("I/$tag: $msg")
        } else {
            Log.i(tag, msg)
        }
    }

    fun logError(tag: String, msg: String, tr: Throwable) {
        if (logListener != null) {
            logListener?.onLog("E/$tag: $msg\n${Log.getStackTraceString(tr)}")
        } else {
            Log.e(tag, msg, tr)
        }
    }

    @Synchronized
    fun deliverResult(result: CommonResult<ByteArray>) {
        // Synchronized on the shared instance, the monitor stop() also locks; clearing the flag
        // first means later close, failure or turn.end events from the finished turn deliver
        // nothing more.
        turnStarted = false
        pendingCallback?.invoke(result)
        pendingCallback = null
    }

    fun connect(): WebSocket {
        if (webSocket == null) {
            // State 2 with no socket arises when the socket field was cleared without a close or
            // failure callback, as stop() does; calls still held by the shared client are
            // cancelled before reconnecting.
            if (connectionState == 2) {
                // Cancel the calls still held by the client's dispatcher
                httpClient.dispatcher.cancelAll()
            }

            val request = Request.Builder()
                .url("https://speech.platform.bing.com/consumer/speech/synthesize/readaloud/edge/v1?TrustedClientToken=YOUR_TRUSTED_CLIENT_TOKEN")
                .header(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/106.0.0.0 Safari/537.36 Edg/106.0.1370.42"
                )
                .addHeader("Origin", "chrome-extension://jdiccldimpdaibmpdkjnbmckianbfold")
                .build()

            connectionState = 3

            // OkHttp queues messages sent before the handshake completes, so the config frame
            // below goes out ahead of any SSML.
            webSocket = httpClient.newWebSocket(request, socketListener)
            connectionState = 2
            val socket = webSocket!!

            // Immediately send config after connecting
            val config = StringBuilder().apply {
                append("X-Timestamp:+${TimeFormat.sdf.format(Date())}\r\n")
                append("Content-Type:application/json; charset=utf-8\r\n")
                append("Path:speech.config\r\n\r\n")
                // Requests 24 kHz, 48 kbit/s mono MP3 with word boundary metadata on and sentence
                // boundary metadata off.
                append("""{
  "context": {
    "synthesis": {
      "audio": {
        "metadataoptions": {
          "sentenceBoundaryEnabled": "false",
          "wordBoundaryEnabled": "true"
        },
        "outputFormat": "audio-24khz-48kbitrate-mono-mp3"
      }
    }
  }
}""")
            }
            logInfo("TTSService", "sendConfig: $config")
            socket.send(config.toString())
        }
        return webSocket!!
    }

    fun sendSsml(ssml: SsmlMessage) {
        val ssmlString = ssml.toString()
        logInfo("TTSService", "sendText: $ssmlString")
        runCatching {
            // A false return from send(), or any exception including one from connect(), is
            // delivered as code -1 so the waiting callback still completes.
            val success =  instance.connect().send(ssmlString)
            instance.logInfo("TTSService", "sendText success: $success")
            if (!success) {
                instance.deliverResult(CommonResult(code = -1, message = null, data = null))
            }
        }.onFailure { e ->
            instance.deliverResult(CommonResult(-1, e.message, null))
        }
    }

    suspend fun synthesize(ssml: SsmlMessage): CommonResult<ByteArray> {
        return suspendCoroutine { continuation ->
            instance.logInfo("TTSService", "synthesizeText: ${ssml.text}")
            instance.launch(Dispatchers.IO) { synthesizeText(ssml) { result ->
                runCatching {
                    // runCatching absorbs the IllegalStateException that a second resume throws if
                    // the callback fires more than once.
                    continuation.resume(result)
                }
            } }
        }
    }


}
