/*
 * Names three states a suspension can be in.
 */
package coroutine

public enum class CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
