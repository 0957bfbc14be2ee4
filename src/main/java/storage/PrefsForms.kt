package storage

import app.info.PrefsHelper

/** A stored text setting; empty when it was never written. */
fun PrefsHelper.readString(key: String): String = getString(key)
