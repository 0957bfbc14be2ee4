package app.drarator.ui2

import network.NetResult

/** The post like (type 3, a favourite of the post) under the names the detail pages call it by. */
suspend fun SaysApi.likeSaysAdd(saysId: String): NetResult<Any> = like(saysId)

suspend fun SaysApi.likeSaysAddDefault(saysId: String): NetResult<Any> = like(saysId)
