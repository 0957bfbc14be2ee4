/*
 * A SimpleParser subclass that reads responses into UserStealTicketInfo.
 */
package com.mileno.book.common.usercenter

import app.user.UserStealTicketInfo
import com.mileno.book.http.SimpleParser

class UserTickerInfoParser : SimpleParser<UserStealTicketInfo>()
