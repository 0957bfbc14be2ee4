package app.booktag

import app.home2.AppViewModel

/** The tag page's shared view model, in the call form the loading-more loader uses. */
fun BookTagDetailFragment.requireViewModel(): AppViewModel = BookTagDetailFragment.requireViewModel(this)
