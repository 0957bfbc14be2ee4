/*
 * Supplies the fragment's layout inflater on demand, and serves as the inflater source for lazy
 * view binding.
 */
package app.ui.shelf

import android.view.LayoutInflater
import androidx.fragment.app.Fragment

class LayoutInflaterProvider(private val fragment: Fragment) : Function0<LayoutInflater> {
    override fun invoke(): LayoutInflater {
        val layoutInflater = fragment.getLayoutInflater()
        return layoutInflater
    }
}
