package screen

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.immersive.ImmersionDelegate
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * Base of the app's titled screens (through app.base.BaseActivity). In onCreate the screen's
 * [immersionDelegate] takes the status bar, then [setupImmersion] runs; a screen that gives its
 * view in [createRootView] has it shown, then [initView] runs. The content view is shown
 * through the delegate, and when [createLoadSirBuilder] gives a builder, [loadService] covers the
 * content with its states. [onPageVisible] runs each time the screen comes to the front.
 */
abstract class ActivityBase : AppCompatActivity() {

    var loadService: LoadService<Any>? = null

    var immersionDelegate: ImmersionDelegate? = null
        private set

    open fun isFullScreen(): Boolean = false

    open fun createDelegate(): ImmersionDelegate = ImmersionDelegate()

    open fun setupImmersion() {}

    open fun onPageVisible() {}

    open fun createLoadSirBuilder(): LoadSir.Builder? = null

    open fun createRootView(): View? = null

    open fun initView() {}

    /** What the load states cover inside the content view; the whole view unless a screen names a part. */
    open fun loadTarget(view: View): Any = view

    val activity: ActivityBase
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionDelegate = createDelegate().also { it.attach(this, isFullScreen()) }
        setupImmersion()
        createRootView()?.let { setContentView(it) }
        initView()
    }

    override fun setContentView(layoutResID: Int) {
        setContentView(layoutInflater.inflate(layoutResID, null))
    }

    override fun setContentView(view: View?) {
        if (view == null) return super.setContentView(view)
        super.setContentView(immersionDelegate?.wrap(view) ?: view)
        loadService = createLoadSirBuilder()?.build()?.register(loadTarget(view), null)
    }

    override fun onResume() {
        super.onResume()
        onPageVisible()
    }
}
