package app.chat.ui

import app.common.marker.ServiceMarker

class GroupServiceCoroutine(
	private val fragment: GroupDetailFragment
)  {
	/**
	 * Never returns normally; every call throws.
	 */
	suspend fun invokeSuspend() {
		// The service map is never filled, so looking up the service always fails.
		ServiceMarker::class
		throw UninitializedPropertyAccessException("lateinit property serviceMap has not been initialized")
	}
}
