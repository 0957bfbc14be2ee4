/*
 * A SimpleParser subclass whose result type is fixed to String.
 */
package com.mileno.book.common.usercenter

import com.mileno.book.http.SimpleParser

class BindPhoneParser : SimpleParser<String>()
