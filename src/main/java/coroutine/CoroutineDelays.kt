package coroutine

/** The pause that the voice players' polling loops take between their checks, in the call form `CoroutineDelays.delay(ms)`. */
object CoroutineDelays {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
