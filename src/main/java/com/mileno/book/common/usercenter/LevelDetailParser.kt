/*
 * A SimpleParser subclass that reads responses into LevelDetailWrapper objects.
 */
package com.mileno.book.common.usercenter

import app.level.LevelDetailWrapper
import com.mileno.book.http.SimpleParser

class LevelDetailParser: SimpleParser<LevelDetailWrapper>()
