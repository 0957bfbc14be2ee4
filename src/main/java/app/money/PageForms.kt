package app.money

import app.base.BaseRecyclerFragment
import app.usercenter.UserCenter

/** Shows [rows] as the list's rows. */
fun BaseRecyclerFragment.provideUpdate(rows: List<Any>) = adapter.replaceAll(rows)

/** Fetches the user's figures again; the page's user observer shows the new ticket count. */
suspend fun CoinExchangeFragment.updateExchangeInfo() = UserCenter.refreshUserInfo()
