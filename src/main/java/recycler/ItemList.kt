package recycler

import adapter.NullSafeList

/** A list page's rows (a NullSafeList of any row type), in the form the detail loaders build it. */
typealias ItemList = NullSafeList<Any>
