package app.util2

/* The call forms of TimeFormatter.formatRelative that the chat rows use. */
fun Long?.formatRelative(): String = TimeFormatter.formatRelative(this)

@JvmName("formatRelativeOf")
fun formatRelative(millis: Long?): String = TimeFormatter.formatRelative(millis)
