/*
 * Supplies a fragment's layoutInflater on demand, so a lazy binding inflates with that fragment's
 * inflater only when it is first used.
 */
package app.home

import android.view.LayoutInflater
import androidx.fragment.app.Fragment

class LayoutInflaterProvider(
    private val fragment: Fragment
) : Function0<LayoutInflater> {
    override fun invoke(): LayoutInflater {
        return fragment.layoutInflater
    }
}
