package util

/** A source's answer time as its row shows it: "350ms"; nothing until one is measured (0). */
fun formatLatency(millis: Long): String = if (millis > 0) "${millis}ms" else ""
