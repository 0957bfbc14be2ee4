package app.circle.detail

// Request failures are ignored
val CircleDetailErrorHandler: (Throwable) -> Unit = { error ->
}
