package app.coin2

import bc.b_2

/**
 * list defaults to empty, so callers can iterate without a null check.
 */
data class CoinRecordList(
        @b_2("list")
        val list: List<CoinRecord> = emptyList()
)
