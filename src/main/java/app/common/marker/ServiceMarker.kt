package app.common.marker

/** The chat service's type: the key under which the group screens look it up in ServiceRegistry. */
interface ServiceMarker
