/*
 * A load-error callback that does nothing with the Throwable given.
 */
package app.response

/**
 * 默认空加载错误处理
 */
object EmptyLoadErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
