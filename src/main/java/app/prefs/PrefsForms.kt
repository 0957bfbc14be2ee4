package app.prefs

import app.info.PrefsHelper

/** The text setting under [key], or [default] when it is not set. */
fun PrefsHelper.readString(key: String, default: String = ""): String = getString(key, default)
