package await

/**
 * A single suspendable request; AwaitRetry and AwaitTimeout wrap it to add behaviour.
 */
interface Await<T> {
    suspend fun await(): T
}
