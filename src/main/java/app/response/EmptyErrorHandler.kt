/*
 * An error callback that ignores every Throwable passed to it.
 */
package app.response

/**
 * 默认空错误处理
 */
object EmptyErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
