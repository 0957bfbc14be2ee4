package app.cache.route

import android.widget.TextView
import android.app.Activity
import com.mileno.book.common.evdetor.provider.WriterBookVolumeProvider
import router.RouteBuilder
import writer.WriterBookVolumeData

class VolumeClickHandler(
    private val volumeItem: WriterBookVolumeData,
    private val provider: WriterBookVolumeProvider
) : (TextView) -> Unit
{
    override fun invoke(it: TextView)
    {
        // The volume id is attached only when the router has a postcard. An OK result reloads the
        // list.
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_writer_book_edit_volume")
            .withInt("KEY_EXTRA", Int.MIN_VALUE).apply {
            postcard?.withString(
                "id", volumeItem.id
            )
        }.navigateForResult(provider.activity) { if (it.resultCode == Activity.RESULT_OK) provider.onEmpty() }
    }
}
