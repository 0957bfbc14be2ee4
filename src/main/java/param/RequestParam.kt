package param

/** The request that the change-source rows' speed test sends (a url and its method): app.request.GetRequest. */
typealias RequestParam = app.request.GetRequest
