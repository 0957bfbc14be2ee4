package com.mileno.book.common.usercenter.feedback

import app.logging3.Logger2

/** Where a logger writes, in the name the feedback page's log options read. */
val Logger2.dirPath: String get() = getFilePath()
