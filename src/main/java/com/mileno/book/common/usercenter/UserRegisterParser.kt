/*
 * A SimpleParser subclass that reads responses into TokenData.
 */
package com.mileno.book.common.usercenter

import app.book.model.TokenData
import com.mileno.book.http.SimpleParser

class UserRegisterParser: SimpleParser<TokenData>()
