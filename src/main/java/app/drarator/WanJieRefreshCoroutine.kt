/*
 * Calls toastNoNetwork, then showLoading, then the view model's loadData, in that order.
 */
package app.drarator


class WanJieRefreshCoroutine(private val fragment: WanJieFragment) {
    fun run() {
        fragment.toastNoNetwork()
        fragment.showLoading()
        fragment.viewModel.loadData()
    }
}
