package base

import androidx.fragment.app.Fragment

/**
 * The root of the app's fragment pages; each page reads what it is opened with from its arguments.
 */
abstract class FragmentWithArgs : Fragment()
