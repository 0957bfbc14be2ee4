package core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Base of the app's screens (through app.base.ActivityBaseCore). A screen that names a colour in
 * [colorRes] gets it as its status bar colour; [onFirstStart] runs once, at the first onStart.
 */
abstract class CoreActivity : AppCompatActivity() {

    private var started = false

    /**
     * The status bar colour resource, or 0 to keep the theme's.
     */
    open fun colorRes(): Int = 0

    open fun onFirstStart() {}

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val color = colorRes()
        if (color != 0) {
            window.statusBarColor = ContextCompat.getColor(this, color)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!started) {
            started = true
            onFirstStart()
        }
    }
}
