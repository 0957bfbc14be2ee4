/*
 * Passes each string it is invoked with to the owner's log method.
 */
package app.tts.xunfei

class ModelNameHandler(
    private val owner: XunFeiVoiceManager
) : (String) -> Unit {

    override fun invoke(p1: String) {
        owner.log(p1)
    }

}
