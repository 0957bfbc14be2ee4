/*
 * Fixes SimpleParser's type argument to WriterBookVolumeData and adds no members.
 */
package com.mileno.book.common.evdetor

import com.mileno.book.http.SimpleParser
import writer.WriterBookVolumeData

class WriterBookVolumeDetailParser: SimpleParser<WriterBookVolumeData>()
