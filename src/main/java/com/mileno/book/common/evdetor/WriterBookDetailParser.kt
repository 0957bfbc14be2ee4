/*
 * Fixes SimpleParser's type argument to WriterBookData and adds no members.
 */
package com.mileno.book.common.evdetor

import com.mileno.book.http.SimpleParser
import writer.WriterBookData

class WriterBookDetailParser: SimpleParser<WriterBookData>()
