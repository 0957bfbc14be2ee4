package app.writer

import app.http.cache.tryAwait
import await.AwaitImpl
import await.asSimpleClass
import config.ApiConfig
import config.AppPrefs
import model.BookVolume
import network.HttpManager
import prefs.readString
import request.UrlRequest

class ChapterDetailFetcher(private val fragment: EditVolumeFragment) {

    suspend fun fetch() {
        fragment.showLoading()
        // Throws if the fragment has no volume id, before any loading request is made.
        val volumeId = fragment.getVolumeId()!!
        // Fall back to the stored base URL when none is cached yet
        if (ApiConfig.baseUrl.isEmpty()) {
            ApiConfig.baseUrl = AppPrefs.prefs().readString("KEY_CURRENT_BASE_URL")
        }
        val request = UrlRequest("${ApiConfig.baseUrl}v1/author/book/ticket/$volumeId/edit", 1)
        // On failure the error view is shown and the result is null, so the fields below are left
        // untouched.
        val asyncData = AwaitImpl(request, asSimpleClass<BookVolume>(), HttpManager.okHttpClient()).tryAwait {
            fragment.showErrorDefault()
        }
        asyncData?.let {
            fragment.showContent()
            fragment.binding.d.setText(it.name())
            // Moves the cursor to the end of the loaded text.
            fragment.binding.d.setSelection(fragment.binding.d.length())
            fragment.binding.c.setText(it.note())
            fragment.binding.c.setSelection(fragment.binding.c.length())
        }
    }
}
