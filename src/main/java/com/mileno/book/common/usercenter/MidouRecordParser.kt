/*
 * A SimpleParser subclass that produces a CoinRecordList from a response.
 */
package com.mileno.book.common.usercenter

import app.coin2.CoinRecordList
import com.mileno.book.http.SimpleParser

class MidouRecordParser : SimpleParser<CoinRecordList>()
