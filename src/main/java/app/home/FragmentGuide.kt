/*
 * Shows one page of the guide. It reads GuideData from the fragment arguments, fills in the title,
 * subtitle, background and image, draws one indicator per page, and shows the open-home button
 * only on the last page. Skip and open-home both launch GuideFinishCoroutine in the fragment's
 * lifecycle scope, which marks the guide as seen and moves on to the home screen.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentGuideBinding
import app.binding.GuideIndicatorBinding
import guide.GuideData
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

class FragmentGuide : BaseFragment() {

    companion object {
        /** The click dispatchers read this before they act on the page (the class's load; no value of its own). */
        const val defaultValue = 0
        const val DEFAULT_FLAG = 0
    }

    /**
     * The binding is inflated lazily through LayoutInflaterProvider, which hands over this
     * fragment's own layoutInflater when the binding is first read.
     */
    private val viewModel by ViewModelLazy2(FragmentGuideBinding::class, LayoutInflaterProvider(this))

    val viewBinding: FragmentGuideBinding
        get() = viewModel

    override fun shouldLazyLoad(): Boolean {
        return false
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Without a "guide_data" parcelable the method returns here, so the page stays empty and
        // neither button gets a listener.
        val guideData: GuideData = arguments?.getParcelable("guide_data") ?: return
        viewBinding.tvTitle.text = guideData.title
        viewBinding.tvSubTitle.text = guideData.subTitle
        viewBinding.layoutBackground.setBackgroundResource(guideData.icon)
        viewBinding.ivImage.setImageResource(guideData.image)
        // One indicator per page, the current page fully opaque
        repeat(guideData.size) { i ->
            val item = GuideIndicatorBinding.inflate(LayoutInflater.from(context), viewBinding.llIndicator, true)
            // Example: with size 3 and index 1, the indicators get alphas 0.58, 1 and 0.58.
            item.root.alpha = if (i == guideData.index) 1f else 0.58f
        }
        viewBinding.tvSkip.setOnClickListener {
            lifecycleScope.launch {
                GuideFinishCoroutine(this@FragmentGuide).execute()
            }
        }
        // Only index == size - 1 shows the button; with size 3 that is index 2, and index 0 or 1
        // hides it.
        viewBinding.tvOpenHome.visibility = if (guideData.index != guideData.size - 1) {
            View.GONE
        } else View.VISIBLE
        viewBinding.tvOpenHome.setOnClickListener {
            lifecycleScope.launch {
                GuideFinishCoroutine(this@FragmentGuide).execute()
            }
        }
    }

    override fun createContentView(): View {
        return viewBinding.root
    }
}
