package validation

import android.util.Patterns

/** Tells whether a text is an email address. */
object EmailValidator {
    fun isEmail(text: CharSequence?): Boolean = text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
