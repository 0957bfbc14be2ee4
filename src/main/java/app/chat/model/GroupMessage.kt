package app.chat.model

import bc.b_2

/**
 * Pairs one message with its group; both default to empty instances.
 */
data class GroupMessage(
    @b_2("message")
    val message: ChatMessage = ChatMessage(),
    @b_2("group")
    val group: Group = Group()
)
