/*
 * Shows a writer's detail page. initArguments takes the writer id from the "id" argument,
 * onInitViews wires the back and praise clicks, and onViewCreated sets up the title bar, attaches
 * a scroll listener and launches loadArticleDetail. fadeTopBar turns a scroll offset into the
 * title bar's alpha. writerId and praiseCount are read and updated by CollegePraiseRequest.
 */
package app.writer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import app.base.BaseLoadFragment
import app.binding.CollegeDetailBinding
import app.chat.ui.StateReloadListener
import app.listener2.DispatchClickListener2
import app.pay3.ScrollChangeListener
import kotlinx.coroutines.launch
import ui.click.MenuClickListener
import util.DensityUtils
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_writer_college_detail")
class CollegeDetailFragment :BaseLoadFragment(){
    companion object{
        @JvmField
        var scrollThresholdPx = DensityUtils.dp2px(100f)
    }

    val viewBinding by ViewModelLazy2(CollegeDetailBinding::class, { layoutInflater })

    /**
     * Stays empty when the bundle or its "id" key is missing.
     */
    var writerId = ""

    /**
     * Raised by one after each successful praise and written to tvPraise.
     */
    @JvmField
    var praiseCount = 0


    override fun onViewCreated() {
        super.onViewCreated()
        ImmersionBar.setTitleBar(this, viewBinding.topBar)
        viewBinding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this, 9))

        lifecycleScope.launch { loadArticleDetail() }
    }

    override val emptyState: Any get() {
        return viewBinding.scrollView
    }

    override fun getReloadListener(): Callback.OnReloadListener {
        return StateReloadListener(this, 1)
    }

    override fun createContentView(context: Context): View{
        return viewBinding.root
    }
    override fun onInitViews() {
        viewBinding.ivBack.setOnClickListener(DispatchClickListener2(this, 21))
        viewBinding.tvPraise.setOnClickListener(MenuClickListener(this, 22))
    }

    /** The title bar fades in over the first scrollThresholdPx pixels of scrolling. */
    fun fadeTopBar(y: Int) {
        // With a 300 px threshold, y = 150 gives alpha 0.5 and y = 450 is capped to 1.
        viewBinding.topBar.alpha = minOf(y, scrollThresholdPx).toFloat() / scrollThresholdPx
    }

    override fun initArguments(bundle: Bundle?) {
        writerId = bundle?.getString("id") ?:  ""
    }
}
