/*
 * Fixes SimpleParser's type argument to WriterBookListData and adds no members.
 */
package com.mileno.book.common.evdetor

import com.mileno.book.http.SimpleParser
import writer.WriterBookListData

class WriterBookListParser : SimpleParser<WriterBookListData>()
