package com.mileno.book.common.usercenter

/**
 * Routes the mine tab opens by name: the task list and the bookshelf's manager.
 */
object RouteApi {
    const val TASK_SELECT_ACTIVITY = "/app/fragment_task_list"
    const val BOOK_STORE_FRAGMENT = "/app/fragment_book_store_manager"
}

/**
 * The app's own log, which the mine tab's user-log entry opens.
 */
object AppInfoRegisterApi {
    const val APP_USER_LOG = "/app/fragment_look_log"
}
