/*
 * Turns the host's flag off, then asks the host to reload.
 */
package app.column.send

class ClearFlagAndRefresh(private val host: FindColumnHost) : () -> Unit {

    override fun invoke(): Unit {
        host.flag = false
        host.reload()
    }
}
