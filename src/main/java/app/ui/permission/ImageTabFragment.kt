/*
 * Fragment that shows one image in a single view and serves as a pager page; the drawable resource
 * ID comes from its arguments under PARAM_IMAGE.
 */
package app.ui.permission

import android.view.View
import binding.ImageTabBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.fragment.StatefulFragment as BaseFragment

class ImageTabFragment : BaseFragment() {
    private val bindingDelegate = ViewModelLazy2(ImageTabBinding::class, { layoutInflater })

    companion object {
        const val PARAM_IMAGE = "image"
    }

    override fun createContentView(): View {
        return bindingDelegate.value.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // A missing bundle and a missing key both give 0.
        val imgIndex = arguments?.getInt(PARAM_IMAGE) ?: 0
        bindingDelegate.value.imageView.setImageResource(imgIndex)
    }
}
