/*
 * Shows an author's profile page, reached by route with the author name passed as the "author"
 * argument. On lazy creation it sets the title and name and attaches the button's click listener.
 * It then fetches the author home on the IO dispatcher inside the lifecycle scope, after
 * showLoading. Returned data is stored in the author field, which fills the featured first book,
 * the counts and the full book list. FavAuthorAction also reads and changes the author field, then
 * calls updateFollowButton.
 */
package app.brivanix

import com.alibaba.android.arouter.facade.annotation.Route
import adapter.MultiTypeAdapter
import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.imageext.loadUrlWithPlaceholder
import app.usercenter.UserCenter
import app.listener2.DispatchClickListener
import app.util2.hideView
import app.util2.setDebouncedClickListener
import author.AuthorData
import book.detail2.BookDetailData
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserCenterApi
import com.mileno.book.common.usercenter.author.provider.WriterItemBookProvider
import me.wcy.common.net.ApiException
import app.ui.binding.ProfileDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.fragment.StatefulFragment as BaseFragment
import viewbinding.ext.ViewBindingLazy

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_writer_home_page")
class WriterHomePageFragment : BaseFragment() {

    companion object {
        const val DEFAULT_ID = 0

        const val defaultFlag = 0

    }

    /**
     * Stays null until the author-home request returns data; nothing sets it to null later.
     */
    var author: AuthorData? = null

    val viewBinding: ProfileDetailBinding by ViewBindingLazy(ProfileDetailBinding::class, { layoutInflater })

    /**
     * Read once, on first access. A missing bundle or key gives an empty name, which is still used
     * for the title and the request.
     */
    val authorName: String by lazy {
        arguments?.getString("author") ?: ""
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        getTitleLayout()?.let {
            it.setTitleText(authorName)
        }
        viewBinding.textView8.text = authorName

        viewBinding.button.setOnClickListener(DispatchClickListener(this, 14))
        lifecycleScope.launch {
            showLoading()
            val result = withContext(Dispatchers.IO) {
                val record = try {
                    UserCenterApi.instance.getAuthorHome(
                        authorName
                    )
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    return@withContext ApiException.from(e).toResult()

                }
                // A 401 logs the user out, but the record is still returned and checked for data
                // below.
                if (record.code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    UserCenter.logout(null)

                }
                return@withContext record
            }
            // Runs on both the success path and the failure path, right after the request returns.
            notifyActivityLoaded()
            // Without data nothing else changes, and author stays null.
            if (result.hasData() && result.data != null) {
                val data = result.data!! as AuthorData
                author = data
                updateFollowButton()
                val firstOrNull = data.list.firstOrNull()
                // The first book also serves as the featured card. When the list is empty the card
                // is hidden, and the counts and the book list are never filled.
                if (firstOrNull != null) {
                    viewBinding.ivBookCover.loadUrlWithPlaceholder(firstOrNull.cover)
                    viewBinding.textView2.text = firstOrNull.name
                    viewBinding.textView1.text = firstOrNull.intro
                    viewBinding.textView5.text = firstOrNull.lastUpdateContent
                    viewBinding.relativeLayout.setDebouncedClickListener(
                        block = BookDetailClickListener(
                            firstOrNull
                        )
                    )
                    viewBinding.textView3.text = "${data.book_count}"
                    viewBinding.textView6.text = "${data.fav_count}"
                    viewBinding.textView7.text = "${data.all_ticket}"

                    val bookTagAdapter = MultiTypeAdapter<Any>()
                    bookTagAdapter.register(
                        BookDetailData::class.java,
                        WriterItemBookProvider(this@WriterHomePageFragment)
                    )
                    viewBinding.recyclerView.adapter = bookTagAdapter
                    // For example, a book_count of 3 gives the label "共3本".
                    viewBinding.textView4.text = "共${data.book_count}本"
                    // The list holds every book, including the one shown in the featured card.
                    bookTagAdapter.replaceAll(data.list)
                } else {
                    viewBinding.relativeLayout.hideView()
                }
            }
        }
    }

    fun updateFollowButton() {
        // Only a has_fav of exactly 1 shows the cancel label. A null author or any other value
        // shows the follow label.
        if (author?.has_fav == 1) {
            viewBinding.button.text = getString(R.string.cancel)
        } else {
            viewBinding.button.text = getString(R.string.follow)
        }
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

}
