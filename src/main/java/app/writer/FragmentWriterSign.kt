/*
 * Fragment for the writer-sign page. Its view is the root of a lazily built
 * FragmentWriterSignBinding, and it reports a fixed title and the category-page layout flags to
 * BaseLoadFragment. initViewClick attaches handlers to the sign button and the protocol text.
 * AuthorProtocolCoroutine lets a click handler run openAuthorProtocol as a suspend block.
 */
package app.writer

import android.content.Context
import android.view.View
import app.base.BaseLoadFragment
import app.binding.FragmentWriterSignBinding
import app.listener2.ClickHandler
import app.listener2.ClickListener2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/fragment_writer_sign")
class FragmentWriterSign : BaseLoadFragment() {
    companion object {
        const val TYPE_SIGN = 0
    }


    /**
     * Built on first access from the fragment's layoutInflater. createContentView returns its
     * root, so the page's layout is this binding.
     */
    val binding by ViewModelLazy2(FragmentWriterSignBinding::class, { layoutInflater })

    override fun onInitViews() {
        super.onInitViews()
    }

    override fun createContentView(context: Context): View {
        return binding.root
    }

    override fun getPageTitle(): String {
        return "签约作家"
    }

    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true

    override fun initViewClick() {
        binding.btnSign.setOnClickListener(ClickListener2(this, 25))
        binding.tvProtocol.setOnClickListener(ClickHandler(this, 24))
    }

    /** The author protocol's opening as the block the Java click handler starts; it passes no continuation. */
    class AuthorProtocolCoroutine(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = openAuthorProtocol()
    }
}
