package app.money

import app.cache3.AppScope
import app.coin2.CoinRecharge
import app.pay.PayState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pay.PayChannel
import pay.PayManager
import pay.PayType

/**
 * Buys a coin package through the [payType] channel. Each state the channel reports goes to
 * [resultHandler]; the flow ends with the first state that is not Loading.
 */
class CoinRechargeOrderUseCase(
    private val payType: PayType,
    private val pkg: CoinRecharge,
    private val resultHandler: PayResultHandler,
) {
    operator fun invoke(): Flow<PayState> = callbackFlow {
        val channel = PayManager.payMethods.first { it.type == payType }
        val params = PayChannel.PayParams(2, pkg.id ?: "", pkg.google_buy_key, pkg.huawei_buy_key)
        channel.pay(resultHandler.fragment.requireActivity(), params) { _, state ->
            trySend(state)
            if (state !is PayState.Loading) close()
        }
        awaitClose()
    }.onEach { resultHandler(payType, it) }
}

/** Collects the flow in the app's scope, on the main thread, so it outlives the page that started it. */
fun <T> Flow<T>.launchCollect(): Job = launchIn(AppScope)
