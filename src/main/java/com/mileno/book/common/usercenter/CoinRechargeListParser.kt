/*
 * A SimpleParser subclass that reads a response into CoinRechargeList.
 */
package com.mileno.book.common.usercenter

import app.coin2.CoinRechargeList
import com.mileno.book.http.SimpleParser

class CoinRechargeListParser : SimpleParser<CoinRechargeList>()
