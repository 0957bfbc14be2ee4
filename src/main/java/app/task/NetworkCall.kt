package app.task

/**
 * Work around API requests: [run] before a request is sent, [clear] when the server refuses the
 * login (401).
 */
interface NetworkCall {
    suspend fun run()

    suspend fun clear()
}
