/*
 * Declares a running check plus start, pause, cancel and resume controls.
 */
package app.reader

interface LoaderControl {
    fun isRunning(): Boolean

    fun start()

    fun pause()

    fun cancel()

    fun resume()
}
