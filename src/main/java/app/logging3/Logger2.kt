package app.logging3

interface Logger2 {

    fun logPair(key: String?, value: Any?)

    fun info(message: Any?)

    fun log(message: Any?) = info(message)

    fun errorPair(key: String?, value: Any?)

    fun debugPair(key: String?, value: Any?)

    fun getFilePath(): String

    fun errorWithThrowable(key: String?, value: Any?, throwable: Throwable?)

    fun error(message: Any?)

    fun debug(message: Any?)

    /** The call forms other versions write a line by: write is info, trace and d are debug. */
    fun write(message: Any?) = info(message)

    fun trace(message: Any?) = debug(message)

    fun d(message: Any?) = debug(message)

    fun e(key: String?, value: Any?, throwable: Throwable?) = errorWithThrowable(key, value, throwable)
}
