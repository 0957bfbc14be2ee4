/*
 * Adapts the engine's log method into a plain string callback for other components.
 */
package app.tts2

class LogForwarder(val host: EdgeSpeechEngine) : (String) -> Unit {
    override fun invoke(msg:String) = host.log(msg)
}
