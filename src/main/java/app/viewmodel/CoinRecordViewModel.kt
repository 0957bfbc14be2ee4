package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.cache.tryAwait
import app.money.MoneyItem
import app.money.PAGE_BEGIN
import app.money.getCoinRecords
import com.mileno.book.common.usercenter.UserApi

/** The coin records the record page lists: each page loaded is added to [records]. */
class CoinRecordViewModel : ViewModel() {

    /** The rows so far; the first page replaces them, later pages are added. */
    val records = MutableLiveData<List<Any>>()

    private var page = PAGE_BEGIN

    fun getNextPage(): Int = page + 1

    /** Loads [page] of the coin records of [type]: the answer's code, whether a page follows, and the page. */
    suspend fun obtainCoinRecord(type: Int, page: Int): Triple<Int, Boolean, MoneyItem.MoneyItemWrapper?> {
        val data = UserApi.getCoinRecords(type, page).tryAwait {} ?: return Triple(-1, false, null)
        this.page = page
        val rows = data.records.orEmpty()
        records.value = if (page == PAGE_BEGIN) rows else records.value.orEmpty() + rows
        return Triple(200, !data.last, data)
    }
}
