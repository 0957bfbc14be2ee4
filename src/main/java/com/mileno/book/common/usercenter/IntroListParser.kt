package com.mileno.book.common.usercenter

import app.intro.IntroData
import com.mileno.book.http.SimpleListParser

/**
 * Uses SimpleListParser, not SimpleParser, so the response parses as IntroData items.
 */
class IntroListParser: SimpleListParser<IntroData>()
