/*
 * Payment progress states; only Failed carries data, its message.
 */
package app.pay

sealed class PayState {
    object Idle : PayState()
    object Loading : PayState()
    object Completed : PayState()
    class Failed(val message: String) : PayState()
}
