package app.navigation

import app.router2.RouteNavigator
import router.RouteBuilder

/** The chat user detail page of the user with this uuid (a chat row's avatar tap). */
fun String.arouteFor(): RouteBuilder = RouteNavigator.chatUserDetailFragment(this)
