/*
 * A SimpleParser subclass that reads responses into UserTicketData.
 */
package com.mileno.book.common.usercenter

import app.coin2.UserTicketData
import com.mileno.book.http.SimpleParser

class UserTicketParser : SimpleParser<UserTicketData>()
