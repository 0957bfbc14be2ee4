/*
 * Fixed speech values that MixVoiceManager returns when no engine claims the speaker.
 */
package mix

import app.reader.SpeechProvider

class DefaultVoiceConfig : SpeechProvider {
    override val position: Int
        get() = 5
    override val range: Pair<Int, Int>
        get() = Pair(0, 10)
}
