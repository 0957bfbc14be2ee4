/*
 * Drops the first value each instance receives and passes every later one to onValue; initialized
 * is per instance and never reset.
 */
package app.events

import androidx.lifecycle.Observer

/**
 * 跳过第一次事件的 Observer 基类
 */
abstract class SkipFirstObserver<T> : Observer<T> {
    var initialized = false

    override fun onChanged(value: T) {
        if (!initialized) {
            initialized = true // 第一次：只"消耗"掉，标记已初始化
            return
        }

        // 第二次之后：正常处理业务逻辑
        onValue(value)
    }

    /**
     * 真正的业务逻辑
     */
    abstract fun onValue(value: T)
}
