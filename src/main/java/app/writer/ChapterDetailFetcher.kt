/*
 * Loads one book volume's editable details from the server and fills the fragment with them.
 * fetch() shows loading, builds an edit URL from the cached base URL and the fragment's volume id,
 * awaits a BookVolume, and then shows either the default error or the content.
 */
package app.writer

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait
import await.AwaitImpl
import await.asSimpleClass
import config.AppPrefs
import model.BookVolume
import prefs.readString
import request.UrlRequest

class ChapterDetailFetcher(private val fragment: EditVolumeFragment) {

    suspend fun fetch() {
        fragment.showLoading()
        // getVolumeId() must be non-null by now, or the !! throws before any request is made.
        val volumeId = fragment.getVolumeId()!!
        // Fall back to the stored base URL when none is cached yet
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val request = UrlRequest("${CacheUrl.baseUrl}v1/author/book/ticket/$volumeId/edit", 1)
        // The block handles a failed request, and only a non-null result reaches the let below.
        val asyncData = AwaitImpl(request, asSimpleClass<BookVolume>(), RxHttpManager.getClient()).tryAwait {
            fragment.showErrorDefault()
        }
        asyncData?.let {
            fragment.showContent()
            fragment.binding.d.setText(it.name())
            // Setting the selection to length() puts the cursor after the loaded text, and the
            // same is done for c.
            fragment.binding.d.setSelection(fragment.binding.d.length())
            fragment.binding.c.setText(it.note())
            fragment.binding.c.setSelection(fragment.binding.c.length())
        }
    }
}
