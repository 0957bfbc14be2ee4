/*
 * Fetches one volume's detail and fills the edit form with it, moving each caret to the end of the
 * inserted text.
 */
package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi

// 加载分卷信息
internal suspend fun FragmentWriterEditVolume.loadVolumeDetail() {
    showLoading()
    // volumeId is copied locally and forced non-null, so a missing id throws before any request is
    // made.
    val volumeId = volumeId
    val result = tryAwait(WriterApi.getWriterBookVolumeDetail(volumeId!!)) {
        showError()
    }
    if (result == null) {
        return
    }
    showContent()
    // ticketName fills phoneInput and ticketIntro fills nameInput.
    viewBinding.phoneInput.setText(result.ticketName)
    viewBinding.phoneInput.setSelection(viewBinding.phoneInput.length())
    viewBinding.nameInput.setText(result.ticketIntro)
    viewBinding.nameInput.setSelection(viewBinding.nameInput.length())

}
