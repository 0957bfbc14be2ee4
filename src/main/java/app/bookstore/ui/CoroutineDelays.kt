package app.bookstore.ui

import app.router2.RouteNavigator
import router.RouteBuilder

/** Opens a shelf group's page, in the call form of the shelf rows' group clicks: `create(id, name).start()`. */
object CoroutineDelays {
    fun create(groupId: String?, groupName: String?): RouteBuilder =
        RouteNavigator.groupStoreDetailFragment(groupName, groupId)
}
