/*
 * Holds one speech request and renders it as the SSML text frame that TtsService.sendSsml() sends.
 * The constructor prepares everything once: timestamp, request id, whitespace cleanup and XML
 * escaping of content. toString() then only wraps that content in headers and speak, voice and
 * prosody tags.
 */
package app.tts2

import android.os.SystemClock
import app.net.ServerTime
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.Locale
import okio.ByteString
import z4.TimeFormat

class SsmlMessage(
    val text: String,
    val voiceName: String,
    val rate: Short,
    val volume: Short,
    val pitch: Short) {
    var timestamp: String?
    var content: StringBuilder?
    val language: String
    var requestId: String?
    init {
        timestamp = TimeFormat.sdf.format(Date())
        content = StringBuilder(text)
        val locale = Locale.CHINA
        language = locale.language + "-" + locale.country
        // Calculate the request ID
        requestId = run {
            val millis = run {
                val serverTime = ServerTime.serverTimeMillis
                if (serverTime > 0) {
                    val elapsed = SystemClock.elapsedRealtime()
                    val elapsedAtSync = ServerTime.elapsedAtSync
                    // Server time advanced by the time elapsed since the sync: with
                    // serverTimeMillis 1000000, elapsedAtSync 5000 and elapsed 8000 the result is
                    // 1003000.
                    serverTime + (elapsed - elapsedAtSync)
                } else {
                    System.currentTimeMillis()
                }
            }
            ByteString.of(*(text + millis.toString()).toByteArray(StandardCharsets.UTF_8)).md5().hex()
        }
        TimeFormat.replaceAll(content, "\n", " ")
        // Trim leading and trailing whitespace, including the ideographic space
        val builder = content
        if (builder != null && builder.length != 0) {
            var start = 0
            while (start < builder.length && (Character.isWhitespace(builder[start]) || builder[start] == '\u3000')) {
                start++
            }
            if (start > 0) {
                builder.delete(0, start)
            }
            var end = builder.length
            while (end > 0 && (Character.isWhitespace(builder[end - 1]) || builder[end - 1] == '\u3000')) {
                end--
            }
            if (end < builder.length) {
                builder.delete(end, builder.length)
            }
        }

        // & must be escaped first; escaping it later would turn the &quot; etc. added below into
        // &amp;quot;.
        TimeFormat.replaceAll(content, "&", "&amp;")
        TimeFormat.replaceAll(content, "\"", "&quot;")
        TimeFormat.replaceAll(content, "'", "&apos;")
        TimeFormat.replaceAll(content, ">", "&gt;")
        TimeFormat.replaceAll(content, "<", "&lt;")
    }


    override fun toString(): String {
        // Build the SSML
        val ssml = buildString {
            // Header lines end in CRLF, and an empty line separates them from the SSML body.
            append("Path:ssml\r\n")
            append("X-RequestId:$requestId\r\n")
            append("X-Timestamp:${timestamp}Z\r\n")
            append("Content-Type:application/ssml+xml\r\n\r\n")
            append("""<speak version="1.0" xmlns="http://www.w3.org/2001/10/synthesis"""")
            append(""" xmlns:emo="http://www.w3.org/2009/10/emotionml"""")
            append(""" xmlns:mstts="https://www.w3.org/2001/mstts"""")
            append(""" xml:lang="$language">""")
            append("""<voice name="${voiceName}">""")
            // Pitch 0..10 maps to -50%..50% in steps of 10, so 7 gives 20%; rate 0..30 maps to
            // -100%..200%, so 15 gives 50%; values out of range give 0%, and a volume outside
            // 1..100 becomes 100.
            append("""<prosody pitch="${(if (pitch in 0 until 11) ((pitch - 5) * 10).toString() else "0")}%"""")
            append(""" rate="${(if (rate in 0 until 31) ((rate - 10) * 10).toString() else "0")}%"""")
            append(""" volume="${(if (volume in 1..100) volume else 100)}">""")
            append(content!!.toString())
            append("</prosody>")
            append("</voice></speak>")
        }

        return ssml
    }
}
