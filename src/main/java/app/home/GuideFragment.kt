/*
 * Shows one onboarding page built from the GuideData passed in its arguments. It fills the texts,
 * background and image, and adds one indicator per page with the current page fully opaque. The
 * open-home button appears only on the last page. Binding happens in onLazyCreate, and the content
 * view is the root of the lazily inflated binding.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import app.fragment.StatefulFragment as BaseFragment
import app.guide.GuideData
import app.observers.MultiClickListener
import app.ui.binding.ButtonBarBinding
import app.ui.binding.SingleButtonBinding
import book.detail.GuideClickAction
import viewbinding.ext.ViewBindingLazy

class GuideFragment : BaseFragment() {

    companion object {
        const val INITIAL_PAGE = 0
    }

    val viewBinding: ButtonBarBinding by ViewBindingLazy(ButtonBarBinding::class, { layoutInflater })

    override fun onLazyCreate() {
        super.onLazyCreate()
        val guideData = arguments?.getParcelable<GuideData>("guide_data")
        // Without a guide_data argument, the page stays unbound.
        guideData?.let { data ->
            viewBinding.footerText.text = data.title
            viewBinding.label.text = data.description
            viewBinding.container.setBackgroundResource(data.backgroundRes)
            viewBinding.image.setImageResource(data.imageRes)

            for (index in 0 until data.pageCount) {
                val dotBinding = SingleButtonBinding.inflate(
                    LayoutInflater.from(context),
                    viewBinding.infoRow,
                    true
                )
                // For pageCount 3 and currentPage 1, the second dot is opaque and the other two
                // sit at 0.58 alpha.
                dotBinding.button.alpha = if (index == data.currentPage) 1.0f else 0.58f
            }

            viewBinding.secondaryButton.setOnClickListener(MultiClickListener(this, 1))
            // For example, with pageCount 3 the button is visible only when currentPage is 2.
            viewBinding.tvOpenHome.visibility = if (data.currentPage == data.pageCount - 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            viewBinding.tvOpenHome.setOnClickListener(GuideClickAction(this, 1))
        }
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun isLazy(): Boolean {
        return false
    }
}
