package app.request

import rxhttp.cache.RxHttpManager
import rxhttp.cache.post

/** A POST request to [path] under [baseUrl]; the URL is built in [builder]. */
fun buildRequest(builder: StringBuilder, baseUrl: String?, path: String, client: RxHttpManager): PostRequest =
    client.post(builder.append(baseUrl).append(path).toString())
