package com.mileno.book.http

import app.request.RequestSpec
import await.Await
import await.AwaitImpl
import rxhttp.cache.RxHttpManager

/** The request's answer when only its success matters: the server's message. */
fun RequestSpec<*>.parseEmpty(): Await<String> =
    AwaitImpl(this, object : SimpleParser<String>() {}, RxHttpManager.getClient())

/** The parser of an envelope whose data is a T. */
inline fun <reified T> asSimpleClass(): SimpleParser<T> = object : SimpleParser<T>() {}

/** The request's data as a T. */
inline fun <reified T> RequestSpec<*>.asSimpleClass(): Await<T> =
    AwaitImpl(this, object : SimpleParser<T>() {}, RxHttpManager.getClient())
