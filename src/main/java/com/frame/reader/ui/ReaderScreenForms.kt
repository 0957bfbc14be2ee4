package com.frame.reader.ui

import app.book2.BookSource
import ui.click.BookWebMorePresenter
import activityresult.ActivityResultData
import android.app.Activity
import app.listener2.CallbackAdapter
import router.RouteBuilder

/*
 * The call forms the reader screens use on their base: each is the base's own member under the
 * name another version calls.
 */
fun ActivityBaseReader.saveReadProgress() = readerController.saveRecord()

fun ActivityBaseReader.updateFullScreen() = updateStatusBar()

/** The download was queued: the loading shown meanwhile goes. */
fun ActivityBaseReader.refreshDownloadState() = hideLoading()

/** The reading place is saved as the book's end is reached. */
fun ActivityBaseReader.finishReadSession() = readerController.saveRecord()

/** A web book goes on the shelf (within the shelf's limit), then the reader closes. */
suspend fun ActivityWebReader.addToShelfAndExit() = backPressWebCoroutine()

/** A server book goes on the shelf (the server's when logged in, else this device's), then the reader closes. */
suspend fun addBookToShelf(reader: ActivityNetReader) = reader.backPressStoreCoroutine()

/** The back press the shelf prompt held up goes on: the reader closes. */
fun ActivityBaseReader.callSuperBackPress() = finish()

fun ActivityBaseReader.finishAfterBackPressed() = finish()

/** The form that hands the reader over as the first argument. */
suspend fun changeSourceCoroutine(reader: ActivityNetReader, source: BookSource) = reader.changeSourceCoroutine(source)

/** The web reader's names for what the local reader does on a page change and a menu change. */
fun ActivityBaseReader.handlePageChange() = saveReadProgress()

fun ActivityBaseReader.handleMenuChange() = updateStatusBar()

/** The catalog opens on the chapter being read. */
fun ReaderDrawerBinder.locateCurrentChapter() = updateDrawerMode()

/** The more sheet is shown over the reader it was opened from. */
val BookWebMorePresenter.activity: ActivityBaseReader get() = reader

/** The opened page's result goes to a result listener of the shrunk dispatchers. */
fun RouteBuilder.navigateForResult(activity: Activity?, callback: CallbackAdapter) =
    navigateForResult(activity) { callback.onActivityResult(ActivityResultData(it)) }

/** The style dialog closed: the bars it hid come back as the reader has them. */
fun ActivityBaseReader.onStyleDialogClosed() = updateStatusBar()

/** The book the listen dialog plays: the reader's page loader. */
fun ActivityBaseReader.currentBook() = readerController
