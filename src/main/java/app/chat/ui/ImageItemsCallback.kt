package app.chat.ui

import com.mileno.book.common.chat.ActivityChat
import media.ImageItem

class ImageItemsCallback(chat: ActivityChat): (List<ImageItem?>) -> Unit {
    override fun invoke(imageItems: List<ImageItem?>) {
        // Null entries from the picker are skipped. Only non-null items are handled.
        imageItems.forEach {
            if (it != null) {
                // 读取尚未初始化的 serviceMap
                throw UninitializedPropertyAccessException("lateinit property serviceMap has not been initialized")
            }
        }
    }
}
