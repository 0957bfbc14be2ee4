/*
 * Collects aligned key = value lines and writes them to DumpWriter, emptying the buffer after each
 * flush.
 */
package debug.dump

internal class KeyValueBuilder(
    private var width: Int
) {
    private val buffer = StringBuilder()

    fun appendEntry(key: String, value: String): KeyValueBuilder {
        if (key.isEmpty()) {
            buffer.append("$value \n")
        } else if (key.length < width) {
            buffer
                .appendLine("${key}${"                                                                                                    ".substring(0, width - key.length)} = $value ")
        } else {
            buffer.appendLine("$key = $value ")
        }
        return this
    }

    fun flushTo(fileName: String) {
        DumpWriter.write(fileName, buffer.toString())
        buffer.setLength(0)
    }
}
