/*
 * Fixes SimpleParser's type argument to WritingData and adds no members.
 */
package com.mileno.book.common.evdetor

import com.mileno.book.http.SimpleParser
import writer.WritingData

class WriterWritingDataParser: SimpleParser<WritingData>()
