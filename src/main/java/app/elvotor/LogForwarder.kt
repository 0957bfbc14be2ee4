/*
 * Passes each player log message to the context's log.
 */
package app.elvotor

class LogForwarder(
    private val context: BaiduElvoTor
) : (String) -> Unit {
    override fun invoke(it: String) {
        context.log(it)
    }
}
