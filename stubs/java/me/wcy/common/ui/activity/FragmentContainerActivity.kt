/*
 * Stand-in for FragmentContainerActivity of me.wcy android-common (com.github.wangchenyan:android-common,
 * served by no registry here), written from the app's callers: the app's generic host,
 * com.mileno.book.common.FragmentContainerBizActivity, extends it.
 */
package me.wcy.common.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import app.router3.RouteRegistry
import router.RouteBuilder
import router.match.matches

/**
 * Hosts one fragment route, with the intent's extras as the fragment's arguments. The app's
 * router names the fragment's path in KEY_FRAGMENT (route /app/bind_fragment); the uri router
 * hands the fragment route's uri in crouter_key_fragment_uri. With neither, the page closes.
 */
open class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val fragment = createFragment() ?: return finish()
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(android.R.id.content) as? app.fragment.BaseFragment
        if (page?.onBackPressed() != true) super.onBackPressed()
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
