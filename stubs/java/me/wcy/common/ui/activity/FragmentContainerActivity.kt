/*
 * Stand-in for FragmentContainerActivity of me.wcy android-common (com.github.wangchenyan:android-common,
 * served by no registry here), written from the app's callers: the app's generic host,
 * com.mileno.book.common.FragmentContainerBizActivity, extends it, and the pages it hosts on
 * app.base.BaseLoadFragment are written for the app's own screen, app.base.BaseActivity, so the stand-in is one.
 */
package me.wcy.common.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.base.BaseLoadFragment
import app.immersive.ImmersionDelegate
import app.router3.RouteRegistry
import com.mileno.book.R
import me.BaseFragment2
import router.RouteBuilder
import router.match.matches

/**
 * Hosts one fragment route, with the intent's extras as the fragment's arguments. The app's
 * router names the fragment's path in KEY_FRAGMENT (route /app/bind_fragment); the uri router
 * hands the fragment route's uri in crouter_key_fragment_uri. With neither, the page closes.
 * A page that asks for the screen's title bar gets it: a BaseLoadFragment page, shaped by its title
 * hooks, and a BaseFragment2 page (the list pages among them: they reach it as their page host),
 * under the title it names. Other pages draw their own.
 */
open class FragmentContainerActivity : BaseActivity() {

    /** The page made for this intent, before the screen builds its title bar from it. */
    private var newPage: Fragment? = null

    private val page: Fragment? get() = newPage ?: supportFragmentManager.findFragmentById(R.id.fragment_container)

    private val loadPage: BaseLoadFragment? get() = page as? BaseLoadFragment

    private val asksForTitleBar: Boolean get() = loadPage != null || page is BaseFragment2

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) newPage = createFragment()
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = newPage ?: return finish()
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
        }
        // The page is attached now, and its views are not made yet, so its own setTitle comes later.
        loadPage?.let { setTitle(it.getPageTitle()) }
        (page as? BaseFragment2)?.getTitle()?.let { setTitle(it.toString()) }
    }

    override fun createDelegate(): ImmersionDelegate = if (asksForTitleBar) super.createDelegate() else ImmersionDelegate()

    override fun isCategoryPage(): Boolean = loadPage?.isCategoryPage() ?: false

    override fun hasCategoryDivider(): Boolean = loadPage?.hasCategoryDivider() ?: false

    override fun getTitleBarStyle(): Int = loadPage?.getTitleBarStyle() ?: 0

    override fun getRootView(): View = FrameLayout(this).apply { id = R.id.fragment_container }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if ((page as? app.fragment.BaseFragment)?.onBackPressed() != true) super.onBackPressed()
    }

    private fun createFragment(): Fragment? {
        val path = intent.getStringExtra("KEY_FRAGMENT")
        if (path != null) {
            val route = RouteBuilder.of(path, null)
            route.postcard?.with(intent.extras)
            return route.navigation() as Fragment?
        }
        val uri = IntentCompat.getParcelableExtra(intent, "crouter_key_fragment_uri", Uri::class.java) ?: return null
        val type = RouteRegistry.routes.firstOrNull { it.matches(uri) }?.type ?: return null
        return (type.getConstructor().newInstance() as Fragment).apply { arguments = intent.extras }
    }
}
