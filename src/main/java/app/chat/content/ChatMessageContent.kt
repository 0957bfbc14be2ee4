/*
 * A closed set of parcelable chat content kinds, each exposing a summary string.
 */
package app.chat.content

import android.os.Parcelable

sealed interface ChatMessageContent : Parcelable {
    val summary: String
}
