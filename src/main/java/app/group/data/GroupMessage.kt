package app.group.data

import meta.annotation.NameAlias

/**
 * Both parts default to empty instances, so neither is ever null.
 */
data class GroupMessage(
    @NameAlias("message")
    val message: MessageBody = MessageBody(),
    @NameAlias("group")
    val group: GroupBrief = GroupBrief()
)
