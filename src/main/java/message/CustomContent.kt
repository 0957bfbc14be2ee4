package message

import android.os.Parcelable

/**
 * The content of a chat message that is neither plain text nor an image, parsed from the
 * message's JSON content (MessageBean.getCustomContent).
 */
abstract class CustomContent : Parcelable {
    /** The line a conversation list shows for the message; null or empty shows a generic line. */
    open val summary: String? get() = null
}
