package app.chat.ui

import app.chat.service.ChatService
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry.serviceMap

class GroupServiceCoroutine(
	private val fragment: GroupDetailFragment
)  {
	/**
	 * Opens the group's chat through the chat service (the page's chat button).
	 */
	suspend fun invokeSuspend() {
		val detail = fragment.groupDetail
		(serviceMap[ServiceMarker::class] as ChatService).startChat(fragment.requireContext(), fragment.groupId, "2", detail.getName(), detail.getAvatar())
	}
}
