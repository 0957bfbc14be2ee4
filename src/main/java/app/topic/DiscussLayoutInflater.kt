/*
 * Returns the wrapped fragment's layout inflater, reading it fresh from the fragment on every
 * call.
 */
package app.topic

import android.view.LayoutInflater
import androidx.fragment.app.Fragment

class DiscussLayoutInflater(
    private val fragment: Fragment
) : () -> LayoutInflater {
    override fun invoke(): LayoutInflater {
        return fragment.layoutInflater
    }
}
