package app.cache.route

import android.widget.TextView
import app.billing.PurchaseResultHandler
import com.mileno.book.common.evdetor.provider.WriterBookVolumeProvider
import router.volumeRouter
import writer.WriterBookVolumeData

class VolumeClickHandler(
    private val volumeItem: WriterBookVolumeData,
    private val provider: WriterBookVolumeProvider
) : (TextView) -> Unit
{
    override fun invoke(it: TextView)
    {
        // The volume id is attached only when the router has a postcard. PurchaseResultHandler
        // receives the outcome.
        volumeRouter().apply {
            postcard?.withString(
                "id", volumeItem.volumeId
            )
        }.navigate(provider.activity, PurchaseResultHandler(provider, 2))
    }
}
