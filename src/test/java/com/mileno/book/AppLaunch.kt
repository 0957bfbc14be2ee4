package com.mileno.book

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (`mvn -q test -Dtest=AppLaunch`; surefire's default includes leave it out): it starts
 * the backend replacement (stubs/server/start), lets Robolectric create the Application from the manifest, sends the
 * launcher intent and prints what each screen it reaches shows. `-Dtap=A,B` taps the views showing the texts A, then
 * B, each on the screen or dialog that shows it, as a person would.
 */
@RunWith(RobolectricTestRunner::class)
class AppLaunch {

    @Test
    fun launch() {
        val server = ProcessBuilder("stubs/server/start").redirectErrorStream(true).start()
        val backend = server.inputStream.bufferedReader().readText().trim()
        println("backend: $backend")
        // the search and chart sites' requests go to the backend's replacement of them
        System.setProperty("book.sites.url", backend)
        val app = RuntimeEnvironment.getApplication()
        println("application: " + app.javaClass.name)
        val taps = System.getProperty("tap").orEmpty().split(',').filter { it.isNotBlank() }.toMutableList()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens++ < 10) {
            val name = intent.component!!.className
            val activity = try {
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
            } catch (e: Throwable) {
                println("\n== $name could not start: $e")
                break
            }
            settle()
            show(activity)
            while (taps.isNotEmpty() && !activity.isFinishing) {
                val view = views(activity).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == taps[0] }
                    ?: break
                println("\n-- tap \"${taps.removeAt(0)}\"")
                view.performClick()
                settle()
                if (shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing) break
                show(activity)
            }
            intent = shadowOf(activity).nextStartedActivity
            if (intent == null) println(if (activity.isFinishing) "\n(${activity.javaClass.simpleName} closed)" else "")
        }
    }

    /** Runs the main looper while background work (requests, stores) finishes. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun show(activity: Activity) {
        println("\n== ${activity.javaClass.simpleName}" + (activity.title?.let { " \"$it\"" } ?: ""))
        print(activity.window.decorView, "  ")
        dialogs(activity).forEach {
            println("  [dialog]")
            print(it.window!!.decorView, "    ")
        }
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            println(indent + (if (view is Button || view.hasOnClickListeners()) "[${view.text}]" else view.text))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
    }

    private fun dialogs(activity: Activity): List<Dialog> {
        val found = mutableListOf<Dialog>()
        fun collect(manager: FragmentManager) {
            manager.fragments.forEach { fragment ->
                (fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.let { found += it }
                if (fragment.isAdded) collect(fragment.childFragmentManager)
            }
        }
        if (activity is FragmentActivity) collect(activity.supportFragmentManager)
        return found
    }

    private fun views(activity: Activity): List<View> {
        val all = mutableListOf<View>()
        fun walk(view: View) {
            all += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        dialogs(activity).forEach { walk(it.window!!.decorView) }
        walk(activity.window.decorView)
        return all
    }
}
