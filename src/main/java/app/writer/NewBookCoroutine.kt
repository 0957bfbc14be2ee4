package app.writer

import rxhttp.cache.RxHttpManager
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import app.measurement.toastOnMain
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.launch
import router.CoroutineDelays

// 新建小说
fun WriterEditBookFragment.newBook(
    name: String,
    intro: String
) {
    lifecycleScope.launch {
        showLoadingDialog(true)
        val result = (WriterApi.createBook(
                name,
                intro,
                selectedCategory!!.parentId,
                selectedCategory!!.categoryId
            )).parseEmpty().tryAwait {
            // On failure the dialog closes, the page stays open and result is null.
            dismissLoadingDialog()
            RxHttpManager.onError?.invoke(it)
        }
        if (result != null) {
            dismissLoadingDialog()
            "新增成功".toastOnMain()
            // Tells observers such as the book centre that the book list changed.
            LiveEventBus.get(WriterDataChangedEvent::class.java).post(WriterDataChangedEvent())
            CoroutineDelays.writerBookRoute(result, name)
            closePage()
        }
    }
}
