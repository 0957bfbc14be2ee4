/*
 * Callback that puts a received string into the wall binding's name view, then refreshes the wall
 * provider's host with false.
 */
package app.bookstore

import app.binding.WallBookBinding
import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider

class WallNameUpdater(
    private val binding: WallBookBinding,
    private val provider: BookStoreWallProvider
) : (String) -> Unit {
    override fun invoke(s: String) {
        binding.tvName.setText(s)
        provider.host.refresh(false)
    }
}
