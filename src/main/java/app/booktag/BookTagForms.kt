package app.booktag

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.base.ThemeRegistry
import app.book.say.TagData
import app.booklabel.BookLabelData
import app.dialog.DialogConfig
import app.dialog.ViewBindingDialogFragment
import app.fragment.StatefulFragment
import app.home2.AppViewModel
import book.detail2.BookDetailData
import com.mileno.book.common.drarator.DraraTorApi
import kotlin.reflect.KClass

/** The tag pages' calls, in the forms they use, over the tag view model, the tag api and the dialog. */
/** The tag the page shows, under the name the loading-more loader reads; its filter is [AppViewModel.pageCount]. */
val AppViewModel.classify: TagData? get() = session

val AppViewModel.tagName: Int get() = pageCount

fun TagData.id() = id

fun TagData.title() = tag

fun BookLabelData.list(): List<BookDetailData> = list.orEmpty()

val BookLabelData.books: List<BookDetailData>? get() = list

/** A tag's books, page by page, in the order and serial-state filter chosen. */
fun DraraTorApi.getTagDetail(labelId: String?, page: Int, orderType: Int, finishType: Int) =
    bookTagDetail(labelId, page, orderType, finishType)

fun DraraTorApi.getClassifyBooks(labelId: String?, page: Int, orderType: Int, finishType: Int) =
    bookTagDetail(labelId, page, orderType, finishType)

val ThemeRegistry.themeColor: Int get() = accentColor

fun StatefulFragment.titleLayout() = getTitleLayout()

fun StatefulFragment.finishRefresh() = showContent()

/** Shows a dialog inflated from [binding], set up by [config] and bound by [bind]. */
fun <VB : ViewBinding> ViewBindingDialogFragment.Companion.show(
    fragmentManager: FragmentManager,
    binding: KClass<VB>,
    config: (DialogConfig) -> Unit,
    bind: (VB, ViewBindingDialogFragment<VB>) -> Unit
) = ViewBindingDialogFragment<VB>().setBindingClass(binding.java).configure(config)
    .apply { onViewBound = bind }.showDialog(fragmentManager)
