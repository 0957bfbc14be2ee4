package com.frame.reader.ui

/*
 * The call forms the reader screens use on their base: each is the base's own member under the
 * name another version calls.
 */
fun ActivityBaseReader.saveReadProgress() = readerController.saveRecord()

fun ActivityBaseReader.updateFullScreen() = updateStatusBar()
