package base

import app.base.ActivityBaseCore

/** The net reader's name for showing its loading while a download is queued. */
fun ActivityBaseCore.closeSession() = showLoading()
