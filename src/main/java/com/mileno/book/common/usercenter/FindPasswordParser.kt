/*
 * A SimpleParser subclass that yields a SimpleResponse from a reply.
 */
package com.mileno.book.common.usercenter

import app.response.SimpleResponse
import com.mileno.book.http.SimpleParser

class FindPasswordParser: SimpleParser<SimpleResponse>()
