package core

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.garlerix.base.widget.TitleLayout
import com.mileno.book.R
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import loadstate.LoadingCallback

/**
 * Base of the app's screens (through app.base.ActivityBaseCore). A screen that names a colour in
 * [colorRes] gets it as its status bar colour; [onFirstStart] runs once, at the first onStart. A
 * screen that gives an error state in [createErrorCallback] gets [loadService] over its content,
 * with a loading state too; a tap on the error state runs [loadConfig] again.
 */
abstract class CoreActivity : AppCompatActivity() {

    private var started = false

    var loadService: LoadService<Any>? = null

    /**
     * The screen's title bar: the view with id title_view in its content, if it has one.
     */
    val titleLayout: TitleLayout? get() = findViewById(R.id.title_view)

    /**
     * The status bar colour resource, or 0 to keep the theme's.
     */
    open fun colorRes(): Int = getLayoutResId()

    /** The status bar colour under the name home gives it by. */
    open fun getLayoutResId(): Int = 0

    open fun onFirstStart() {}

    open fun createErrorCallback(): Callback? = null

    open fun loadConfig() {}

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val color = colorRes()
        if (color != 0) {
            window.statusBarColor = ContextCompat.getColor(this, color)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val errorCallback = createErrorCallback() ?: return
        val content = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) ?: return
        loadService = LoadSir.Builder().addCallback(LoadingCallback()).addCallback(errorCallback).build()
            .register(content) { loadConfig() }
    }

    override fun onStart() {
        super.onStart()
        if (!started) {
            started = true
            onFirstStart()
        }
    }
}
