package textfilter

import java.util.regex.Pattern

object VoiceTextFilter {
    /** Characters that give no voice when read aloud: white space, punctuation and symbols. */
    val NO_VOICE_PATTERN: Pattern = Pattern.compile("[\\s\\p{P}\\p{S}]+")
}
