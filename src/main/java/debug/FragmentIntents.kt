package debug

import android.content.Intent
import androidx.fragment.app.Fragment

/** The intent that opened the page's host activity, which carries the route's extras. */
internal fun Fragment.requireIntent(): Intent = requireActivity().intent
