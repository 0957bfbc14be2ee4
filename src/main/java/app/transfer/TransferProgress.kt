/*
 * Mutable transfer progress with current and total sizes, plus a result that stays null until
 * assigned.
 */
package app.transfer

class TransferProgress<T>(
    @JvmField var progress: Int,
    @JvmField var currentSize: Long,
    @JvmField var totalSize: Long
) {
    var result: T? = null

    override fun toString(): String {
        return "ProgressT{progress=$progress, currentSize=$currentSize, totalSize=$totalSize, result=$result}"
    }
}
