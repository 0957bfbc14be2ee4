/*
 * Turns the host's flag on, then asks the host to reload.
 */
package app.column.send

class SetFlagAndRefresh(private val host: FindColumnHost) : () -> Unit {

    override fun invoke(): Unit {
        host.flag = true
        host.reload()
    }
}
