/*
 * Pairs a SpeechData, which may be null, with an enabled flag.
 */
package app.reader

class SpeechPair(
    val enabled: Boolean,
    val speech: SpeechData?
)
