package app.request

/** A request whose response can be cached; AbstractRequest is one. */
interface CachePolicyRequest
