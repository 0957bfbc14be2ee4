package com.mileno.book.common.usercenter.help.provider

import com.mileno.book.common.usercenter.UserApi
import help.data.HelpData
import help.data.HelpDetailWrapperData
import router.RouteBuilder

/** The help rows' call forms: a row's title and id, the detail request and the detail it holds. */
val HelpData.helpContent: String? get() = title

val HelpData.helpTitle: String? get() = id

fun UserApi.getHelpDetail(helpId: String?, version2: Boolean) = helpDetail(helpId, version2)

val HelpDetailWrapperData.data: HelpData? get() = detail

/** The route's path, in the form the help rows set it. */
fun RouteBuilder.url(path: String) = path(path)
