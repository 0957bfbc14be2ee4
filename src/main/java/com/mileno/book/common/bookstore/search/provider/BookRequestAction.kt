/*
 * Turns a book name and author into a request submission: it shows a thank-you toast, then
 * launches SubmitBookRequest in the owning fragment's lifecycleScope.
 */
package com.mileno.book.common.bookstore.search.provider

import androidx.lifecycle.lifecycleScope
import app.feedback.SubmitBookRequest
import app.measurement.CoroutineLauncher
import app.ui.ToastUtils2

class BookRequestAction(private val provider: SearchBookNotResultProvider) : Function2<String, String, Unit> {
    override fun invoke(name: String, author: String) {
        ToastUtils2.show("感谢反馈，我们会尽快收录这些书籍")
        // The toast appears before the submission runs, so the user sees it whatever the request's
        // outcome.
        CoroutineLauncher.launch(provider.fragment.lifecycleScope, block = SubmitBookRequest(name, author))
    }
}
