/*
 * Sends each SpeechData to the manager in order, tagging it with the current speaker name and the
 * settings position. Text no longer than manager.limit is enqueued as is. Longer text has its
 * newlines removed, is split after sentence and comma punctuation, and is cut into pieces of at
 * most limit characters. Each piece becomes its own copy of the item. Cancellation is checked
 * before each item and before each enqueue, so a cancelled scope stops playback between pieces.
 */
package app.tts.baidu

import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import app.reader.SpeechData

suspend fun speakCoroutine(scope: CoroutineScope, list: List<SpeechData>, manager: BaiduVoiceManager) {
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val data = iterator.next()
        // Throws CancellationException once the scope is cancelled, ending the loop before this
        // item is tagged.
        scope.ensureActive()
        data.engineSeed = manager.getSpeaker()?.name
        data.engineTag = manager.getSettingsState().position.toString()

        if (data.text.length <= manager.limit) {
            scope.coroutineContext.ensureActive()
            manager.enqueueAndPlay(data)
        } else {
            // Split after sentence punctuation, then cut pieces that are still too long.
            val searchable = data.text.replace("\n", "")
            val fragments = mutableListOf<String>()
            // The lookbehind matches zero-width positions just after each punctuation character,
            // so the punctuation stays at the end of the preceding fragment.
            val pattern = Pattern.compile("(?<=[\\\uff1f|\\\u3002|\\?|\\!|\\.|\\\uff0e|\\,|\\\uff0c])")
            val matcher = pattern.matcher(searchable)
            var start = 0
            while (matcher.find()) {
                val end = matcher.start()
                val s = searchable.substring(start, end)
                fragments.add(s)
                start = end
            }
            // Keeps the tail after the last match. For example, "Hi. Yo" gives "Hi." and " Yo".
            // Text ending in punctuation leaves an empty tail, which is dropped.
            val s = searchable.substring(start)
            if (s.length > 0) {
                fragments.add(s)
            }
            val segments = mutableListOf<String>()
            for (fragment in fragments) {
                var sub: String = fragment
                val chunks = if (fragment.length > manager.limit) {
                    val pieces = mutableListOf<String>()
                    // The >= also cuts off a piece of exactly limit length. With limit 4,
                    // "abcdefghij" becomes "abcd", "efgh" and "ij".
                    while (sub.length >= manager.limit) {
                        pieces.add(sub.substring(0, manager.limit))
                        sub = sub.substring(manager.limit)
                    }

                    if (sub.length > 0) {
                        pieces.add(sub)
                    }
                    pieces
                } else {
                    listOf(sub)
                }
                segments.addAll(chunks)
            }
            val parts = segments.toList()
            val count = parts.size
            val items = mutableListOf<SpeechData>()
            var i = 0
            for (text in parts) {
                val index = i + 1
                val copy = data.copy()

                val cachedLines = copy.cachedLines
                val listToAppend = if (cachedLines == null) {
                    mutableListOf<SpeechData.SpeechLine>()
                } else cachedLines
                copy.cachedLines = listToAppend

                // Each copy records its piece in cachedLines with an index counting from 0.
                listToAppend.add(SpeechData.SpeechLine(i, text))
                copy.textCache = ""

                // Only the final piece keeps the original isLast, so the end-of-chapter handling
                // runs once, after the last piece.
                if (count != index) {
                    copy.isLast = false
                }

                items.add(copy)
                i = index
            }

            val itemIterator = items.iterator()
            while (itemIterator.hasNext()) {
                val speechData = itemIterator.next()
                scope.coroutineContext.ensureActive()
                manager.enqueueAndPlay(speechData)
            }
        }
    }
}
