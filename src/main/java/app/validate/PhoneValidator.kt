package app.validate

import com.blankj.utilcode.util.RegexUtils

/**
 * Pattern checks on text that the user or the server hands in (a voice's download address ...).
 */
object PhoneValidator {
    /** True when the whole of [input] matches [regex]; a null input never does. */
    fun matches(regex: String, input: CharSequence?): Boolean = RegexUtils.isMatch(regex, input)
}
