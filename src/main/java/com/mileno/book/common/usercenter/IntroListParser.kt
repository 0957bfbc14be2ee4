/*
 * A SimpleListParser for IntroData; UserApi.introList uses it to get a list back.
 */
package com.mileno.book.common.usercenter

import intro.IntroData
import com.mileno.book.http.SimpleListParser

class IntroListParser: SimpleListParser<IntroData>()
