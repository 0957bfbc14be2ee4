/*
 * Wraps a fragment so that click handlers and web openers can share it.
 */
package app.galtavo

import androidx.fragment.app.Fragment

class FragmentHolder(val fragment: Fragment)
