/*
 * Checks that the manifest-created application installs CrashHandler as the default
 * uncaught-exception handler. It then swaps the handler's defaultHandler for a recorder and feeds
 * it two exceptions: one whose message matches a known crash and one that does not. Only the
 * unmatched one may be passed on.
 */
package com.mileno.book

import ej.CrashHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start (BookApplication, created from the manifest) and the start-up tasks it runs. */
@RunWith(RobolectricTestRunner::class)
class BookApplicationTest {

    @Test
    fun startInstallsTheCrashHandlerThatEndsOnlyTheCrashesItsFiltersKnow() {
        assertEquals(BookApplication::class.java, RuntimeEnvironment.getApplication().javaClass)
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertSame(CrashHandler, handler)
        val passedOn = mutableListOf<Throwable>()
        // Replaced so that exceptions CrashHandler passes on land in passedOn instead of the
        // handler it held before.
        CrashHandler.defaultHandler = Thread.UncaughtExceptionHandler { _, e -> passedOn += e }
        val known = NullPointerException("at android.view.WindowInsetsController.setSystemBarsAppearance")
        val other = IllegalStateException("not a known crash")
        handler.uncaughtException(Thread.currentThread(), known)
        handler.uncaughtException(Thread.currentThread(), other)
        assertEquals(listOf<Throwable>(other), passedOn)
    }
}
