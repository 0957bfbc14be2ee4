/*
 * Shows three text links: the registration agreement, the privacy policy and about-us. A click
 * launches a coroutine in lifecycleScope that calls one private suspend method. That method awaits
 * ContentRepository.loadContent with a fixed key, then builds and starts a Request to "/app/web"
 * carrying a "title" string resource and the loaded "content". The three nested classes wrap those
 * same private methods as suspend (CoroutineScope) -> Unit blocks, so each page can also be opened
 * without a lambda.
 */
package com.mileno.book.common.usercenter

import com.mileno.book.R
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.ContentRepository
import databinding.FragmentAboutUsBinding
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.router3.AppHolder
import app.router3.Request
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation

/**
 * 关于我们
 */
@Route(path = "/app/fragment_about_us")
class AboutUsFragment : BaseFragment() {

    private val binding by ViewModelLazy2(FragmentAboutUsBinding::class, { layoutInflater })

    /**
     * The click listeners in onLazyCreate are all set on the views of this one binding, whose root
     * is returned here.
     */
    override fun createContentView(): View = binding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        binding.apply {
            tvRegister.setOnClickListener {
                // A coroutine is needed because each opening suspends on the content load;
                // lifecycleScope ties it to the fragment and cancels it when the fragment is
                // destroyed.
                lifecycleScope.launch {
                    aboutUsRegisterContent()
                }
            }
            tvPrivacy.setOnClickListener {
                lifecycleScope.launch {
                    aboutUsPrivacyPolicy()
                }
            }
            tvAbout.setOnClickListener {
                lifecycleScope.launch {
                    aboutUsAboutContent()
                }
            }
        }
    }

    /** 注册协议 */
    private suspend fun aboutUsRegisterContent() {
        // The chain runs in order: the title is read, then the content is awaited, and the Request
        // starts only after loadContent returns. The context passed is the application, held
        // weakly, not this fragment.
        Request.RequestBuilder().apply { contextRef = WeakReference(AppHolder.application) }
            .setUri("/app/web")
            .putStringExtra("title", getString(R.string.activity_about_us_register_content))
            .putStringExtra(
                "content",
                ContentRepository.loadContent("REGISTER_CONTENT")
            )
            .start()
    }

    /** 隐私政策 */
    private suspend fun aboutUsPrivacyPolicy() {
        // This is the same flow as the registration agreement, with the privacy policy title and
        // the PRIVACY_POLICY key.
        Request.RequestBuilder().apply { contextRef = WeakReference(AppHolder.application) }
            .setUri("/app/web")
            .putStringExtra("title", getString(R.string.activity_about_us_privacy))
            .putStringExtra(
                "content",
                ContentRepository.loadContent("PRIVACY_POLICY")
            )
            .start()
    }

    /** 关于我们 */
    private suspend fun aboutUsAboutContent() {
        // This is the same flow again, with the ABOUT_US key; the nested AboutUsAboutContent class
        // delegates here.
        Request.RequestBuilder().apply { contextRef = WeakReference(AppHolder.application) }
            .setUri("/app/web")
            .putStringExtra("title", getString(R.string.activity_about_us_about))
            .putStringExtra(
                "content",
                ContentRepository.loadContent("ABOUT_US")
            )
            .start()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    /** The about page's opening as the block the Java click handler starts; it passes no continuation. */
    class AboutUsAboutContent(
        private val fragment: AboutUsFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The scope argument is ignored, and the call runs in whichever coroutine invokes this
         * block.
         */
        override suspend fun invoke(scope: CoroutineScope) = fragment.aboutUsAboutContent()
    }

    /** The privacy policy's opening, started the same way. */
    class AboutUsPrivacyPolicy(
        private val fragment: AboutUsFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.aboutUsPrivacyPolicy()
    }

    /** The registration agreement's opening, started the same way. */
    class AboutUsRegisterContent(
        private val fragment: AboutUsFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.aboutUsRegisterContent()
    }
}
