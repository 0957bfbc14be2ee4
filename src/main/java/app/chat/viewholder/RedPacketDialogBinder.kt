/*
 * Drives the red-packet dialog for one message. It first shows the right container with the sender
 * and the packet title. A tap on the right icon asks the server to receive the packet inside the
 * row holder's coroutine scope, with loading shown on the host activity meanwhile. On success the
 * payload status becomes 1, the row is rebound and the dialog switches to the received view. A 411
 * response sets status 2, rebinds the row and closes the dialog.
 */
package app.chat.viewholder

import app.dialog.NiceDialogFragment
import app.http.cache.tryAwait
import app.imageext.loadUrl
import app.imageext.loadUrlDefault
import kotlinx.coroutines.launch
import app.ui.binding.ProfileHeaderBinding2
import app.util2.hideView
import app.util2.setDebouncedClickListener
import app.util2.showView
import com.dorvilin.base.rxhttp.exception.RxHttpResponseException
import com.mileno.book.common.chat.ChatApi
import com.mileno.book.common.chat.im.bean.MessageBean
import app.base.BaseActivity as LoadingHost
import message.MidouMessage
import rxhttp.cache.RxHttpManager

class RedPacketDialogBinder(
    private val message: MessageBean,
    private val holder: MidouViewHolder
) : (ProfileHeaderBinding2, NiceDialogFragment<ProfileHeaderBinding2>) -> Unit {
    override fun invoke(
        binding: ProfileHeaderBinding2,
        dialog: NiceDialogFragment<ProfileHeaderBinding2>
    ) {
        // Throws if the message has no MidouMessage payload.
        val midouMessage = message.getCustomContent(MidouMessage::class.java)!!
        binding.rightContainer.showView()
        binding.leftContainer.hideView()
        binding.avatarOne.loadUrlDefault(message.fromAvatar)
        binding.tagText.text = "${message.fromNickname}发出的红包"
        binding.infoText.text =
            midouMessage.title
        binding.rightIcon.setDebouncedClickListener {
            val dismissDialog = {
                dialog.dismiss()
                Unit
            }
            // Switches the dialog to the received state
            val showReceived = {
                binding.rightContainer.hideView()
                binding.leftContainer.showView()
                binding.avatarTwo.loadUrl(message.fromAvatar)
                binding.priceText.text =
                    "${message.fromNickname}发出的红包"
                binding.titleText.text =
                    midouMessage.coins.toString()
                binding.nameText.setDebouncedClickListener(block = OpenMidouFragment)
                Unit
            }

            // If the holder has no scope, nothing is launched and the dialog stays as it is.
            holder.scope?.apply {
                launch {
                    val context = holder.rootBinding.root.context

                    // Loading is toggled only when the row's context is the loading host activity;
                    // other contexts skip it.
                    if (context is LoadingHost) {
                        context.setLoading(true)
                    }


                    val messageId = message.msgId;
                    val result =
                        ChatApi.receiveMidou(messageId.toString()).tryAwait {
                            val hostContext = holder.rootBinding.root.context
                            if (hostContext is LoadingHost) {
                                hostContext.hideLoading()
                            }
                            RxHttpManager.onError?.invoke(it)
                            if (it is RxHttpResponseException && it.code == "411") {
                                message.getCustomContent(MidouMessage::class.java)?.apply {
                                    status = 2
                                }

                                // Status is set before the row is redrawn with it.
                                holder.bindContent()
                                dismissDialog.invoke()
                            }
                        }

                    // A non-null result means success; the row is rebound before the dialog
                    // content changes.
                    if (result != null) {
                        message.getCustomContent(MidouMessage::class.java)?.apply {
                            status = 1
                        }

                        holder.bindContent()
                        val hostContext = holder.rootBinding.root.context
                        if (hostContext is LoadingHost) {
                            hostContext.hideLoading()
                        }
                        // Moves the dialog to the left container and links the name text to the
                        // coin fragment.
                        showReceived.invoke()
                    }
                }
            }

        }

        binding.leftIcon.setDebouncedClickListener {
            dialog.dismiss()
        }
    }

}
