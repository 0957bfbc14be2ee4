package app.account

import app.router3.RouteResult

/** The area code the picker sent back: kept bare for the requests, shown with its plus sign. */
class AreaCodeResultHandler(private val fragment: PhoneRegisterFragment) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        val code = result.data?.getStringExtra("code") ?: return
        fragment.countryCode = code
        fragment.binding.tvAreaCode.text = "+$code"
    }
}
