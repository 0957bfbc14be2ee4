package app.event

/** The login-state change, posted on the bus as app.events.LoginStateEvent; one event under both names. */
typealias LoginEvent = app.events.LoginStateEvent
