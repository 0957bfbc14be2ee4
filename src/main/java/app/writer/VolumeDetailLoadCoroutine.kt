package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi

// 加载分卷信息
internal suspend fun EditVolumeFragment.loadVolumeDetail() {
    showLoading()
    val volumeId = volumeId
    // volumeId must be set before this runs; the !! throws if it is null.
    val result = tryAwait(WriterApi.getWriterBookVolumeDetail(volumeId!!)) {
        showError()
    }
    if (result == null) {
        return
    }
    showContent()
    viewBinding.ticketNameView.setText(result.ticketName)
    // Puts the cursor at the end of the loaded text instead of the start.
    viewBinding.ticketNameView.setSelection(viewBinding.ticketNameView.length())
    viewBinding.ticketIntroView.setText(result.ticketIntro)
    viewBinding.ticketIntroView.setSelection(viewBinding.ticketIntroView.length())

}
