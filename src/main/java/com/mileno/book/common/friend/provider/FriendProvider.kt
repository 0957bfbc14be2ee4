/*
 * Binds friend rows and can open a chat with a friend. A row's background and divider are chosen
 * by the item's index in friendList, not by the adapter position, so friendList has to match what
 * the adapter shows. The click and long-click listeners are created once in init and serve the
 * whole provider.
 */
package com.mileno.book.common.friend.provider

import android.view.View
import adapter.BindingHolder
import androidx.viewbinding.ViewBinding
import app.binding.FriendItemBinding
import app.fragment3.ContentFragment
import app.friend2.FriendData
import app.callbacks.FriendLongClickListener as ActionListener
import app.callbacks.MultiCallback
import app.chat.service.ChatService
import app.common.marker.ServiceMarker as ChatServiceMarker
import app.common.marker.ServiceRegistry
import com.frame.reader.listen.dialog.ClickDispatchListener
import app.ui.util.loadUrlWithOptions
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

class FriendProvider(
    val fragment: ContentFragment,
    private val friendList: List<FriendData>
) : ItemViewBindingProviderV2<FriendItemBinding, Any>() {
    init {
        this.clickListener = MultiCallback(this, 5)

        this.longClickListener = ActionListener(this)
    }

    fun openChat(friendData: FriendData) {
        val context = fragment.requireContext()
        val chatId: String = friendData.chatId
        // The service is looked up by the marker class and cast. The cast throws if the registry
        // has no entry or holds another type, and requireContext throws if the fragment is
        // detached.
        val serviceClass = ChatServiceMarker::class
        // the chat service opens the chat with this friend
        (ServiceRegistry.serviceMap[serviceClass] as ChatService).startChat(context, chatId, "1", friendData.nickname, friendData.avatar)
    }

    override fun bindItem(holder: BindingHolder<FriendItemBinding>, binding: FriendItemBinding, item: Any, position: Int) {

        binding as FriendItemBinding
        item as FriendData
        // Rounded background and divider depend on the item's place in the list
        if (friendList.size == 1) {
            binding.c.setBackgroundResource(2131230891)
            binding.e.visibility = View.GONE
        } else if (friendList.indexOf(item) == 0) {
            binding.c.setBackgroundResource(2131230892)
            binding.e.visibility = View.VISIBLE
        } else if (friendList.indexOf(item) == friendList.size - 1) {
            binding.c.setBackgroundResource(2131230889)
            binding.e.visibility = View.GONE
        } else {
            binding.c.setBackgroundResource(2131230890)
            binding.e.visibility = View.VISIBLE
        }


        binding.b.loadUrlWithOptions(item.avatar)
        binding.b.setOnClickListener(ClickDispatchListener(item, 11))
        binding.d.text = item.nickname
    }
}
