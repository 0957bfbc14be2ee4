package app.group.data

import com.google.gson.j_2
import meta.annotation.NameAlias

/**
 * data is nullable and starts null; both fields are mutable.
 */
data class MessageModel(
    @NameAlias("type")
    var type: String = "",
    @NameAlias("data")
    var data: j_2? = null
)
