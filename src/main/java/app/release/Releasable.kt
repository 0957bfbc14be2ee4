/*
 * Contract for objects that expose a single release call.
 */
package app.release

interface Releasable {

    fun release()

}
