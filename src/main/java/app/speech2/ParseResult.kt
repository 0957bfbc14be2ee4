/*
 * Result pair: a success flag plus an optional SpeechData payload.
 */
package app.speech2

class ParseResult(val success: Boolean, val payload: SpeechData?)
