/*
 * Route callback that, when the result carries extras, posts the shared coin count plus one to the
 * activity-scoped view model.
 */
package app.money

import app.router3.RouteResult

class CoinCountIncrementAction(private val fragment : CoinTabsFragment) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        if (result.hasExtras()) {
            fragment.sharedViewModel.coinCount.postValue(
                fragment.sharedViewModel.coinCount.value!!
                    .plus(1)
            )
        }
    }
}
