/*
 * Forwards each File unchanged to the wrapped callback.
 */
package app.localbook

import java.io.File

internal class FileCallbackWrapper(
    private val callback: (File) -> Unit
) : (File) -> Unit {

    override fun invoke(file: File) {
        callback(file)
    }
}
