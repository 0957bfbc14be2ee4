package reader.stream

/** The socket loop the local server listens on (AndroidAsync's server loop), under the name the transfer page makes it by. */
typealias StreamFactory = com.koushikdutta.async.AsyncServer
