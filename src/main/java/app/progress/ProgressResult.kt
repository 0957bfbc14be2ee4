/*
 * Carries either a finished result or a progress snapshot: the result constructor keeps
 * ProgressBase's defaults, while the other fills in progress and sizes and leaves result null.
 */
package app.progress

class ProgressResult<T> : ProgressBase {
    var result: T? = null

    constructor(result: T) : super() {
        this.result = result
    }

    constructor(progress: Int, currentSize: Long, totalSize: Long) : super(progress, currentSize, totalSize)

    override fun toString(): String {
        return "ProgressT{" +
                "progress=" + progress +
                ", currentSize=" + currentSize +
                ", totalSize=" + totalSize +
                ", result=" + result +
                '}'
    }
}
