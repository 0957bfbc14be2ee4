package app.http.cache

/**
 * A suspending source of one result. The retry and timeout wrappers wrap it.
 */
interface Await<T> {

    /**
     * Выполняет await и возвращает результат
     * @return результат выполнения
     */
    suspend fun await(): T
}
