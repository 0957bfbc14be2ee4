package app.chat.model

import bc.b_2
import com.google.gson.i_2

/**
 * No defaults, so type must always be given; data may be null.
 */
data class MessageModel(
    @b_2("type")
    var type: String,
    @b_2("data")
    var data: i_2?
)
