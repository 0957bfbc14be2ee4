/*
 * Loads and shows the signed-in user's writer profile and links its buttons to writer actions.
 * onInitView styles the title bar and calls loadWriterDetail, which shows loading, requests writer
 * detail and either fills the views or handles the failure. A 590 response sends the user to the
 * signing page and closes this screen, while other failures show the default error state. The
 * binding is created lazily and backs both the content view and the empty-state target.
 */
package app.writer

import action.EditClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.banner2.CityClickListener
import app.banner2.UserCenterClickListener
import app.base.BaseLoadFragment
import app.binding.EvdeTorBinding
import app.column.WriteCenterClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilin.base.rxhttp.exception.RxHttpResponseException
import com.frame.reader.listen.dialog.SwitchClickListener
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.mileno.book.common.evdetor.WriterApi
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.ui.util.loadUrl
import kotlinx.coroutines.launch
import app.chat.ui.ListReloadListener
import app.http.cache.tryAwait
import router.RouteBuilder
import app.usercenter.UserCenter
import app.topic.NavigationClickListener
import util.CollectionUtil

@Route(path = "/app/fragment_writer_center")
@SuppressLint("SetTextI18n")
class EvdeTorFragment : BaseLoadFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Inflated on first access from the fragment's layoutInflater, so every member below shares
     * one view tree.
     */
    val binding: EvdeTorBinding by ViewModelLazy2(EvdeTorBinding::class, { layoutInflater })

    /**
     * The content view, not the root, is given as the target for loading and error states.
     */
    override val emptyState: Any get() = binding.content

    override fun getReloadListener(): Callback.OnReloadListener =
        ListReloadListener(this, 1)

    override fun createContentView(context: Context): View = binding.root

    /**
     * Each button gets a ready-made listener, and two of them receive this fragment along with a
     * fixed number.
     */
    override fun onInitViews() {
        binding.apply {
            editButton.setOnClickListener(EditClickListener(this@EvdeTorFragment, 21))
            bindWriterButton.setOnClickListener(NavigationClickListener.BIND_WRITER)
            writeBookButton.setOnClickListener(WriteCenterClickListener.writeBookEntry)
            writerWritingButton.setOnClickListener(UserCenterClickListener.writerWriting)
            cityButton.setOnClickListener(CityClickListener.unused)
            withdrawButton.setOnClickListener(SwitchClickListener(this@EvdeTorFragment, 23))
        }
    }

    override fun onInitView() {
        super.onInitView()
        ImmersionBar.setTitleBar(this, binding.titleBar)
        loadWriterDetail()
    }

    fun loadWriterDetail() {
        // lifecycleScope cancels this request when the fragment is destroyed, so no views are
        // touched afterwards.
        lifecycleScope.launch {
            showLoading()
            // The request is keyed by the current user name.
            val data = WriterApi.getWriterDetail(
                UserCenter.getUserName("")
            ).tryAwait {
                // Error code 590 opens the writer signing page
                if (it is RxHttpResponseException && it.code == "590") {
                    // Opens a generic bind fragment host, passing the signing fragment's route as
                    // its extra.
                    RouteBuilder.create("/app/bind_fragment").also {
                        it.postcard?.withString("KEY_FRAGMENT", "/app/fragment_writer_sign")
                        it.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
                        it.navigate()
                    }
                    // The signing page opens the writer centre again once signed, so this one
                    // closes instead of asking again (which would open the signing page again).
                    finishHostActivity()
                } else {
                    // Any other failure, including other response codes, ends in the default error
                    // state.
                    showErrorDefault()
                }
            }
            // showContent runs only when data arrives; failures have already set their own state
            // above.
            data?.let {
                showContent()

                binding.apply {
                    avatarImage.loadUrl(it.user_info?.avatar)
                    nameText.text = it.author_name
                    introText.text = "作家简介：${it.author_intro}"
                    // The fans view shows read_num and the follow view shows book_num, both
                    // through formatNumber, while book_words is set as is.
                    fansNumText.text = CollectionUtil.formatNumber(it.read_num)
                    levelText.text = it.book_words
                    followNumText.text = CollectionUtil.formatNumber(it.book_num)
                }
            }
        }
    }
}
