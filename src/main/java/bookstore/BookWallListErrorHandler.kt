package bookstore

/**
 * Error callback for the wall recommendation fetch's tryAwait, which ignores every throwable.
 */
val BookWallListErrorHandler: (Throwable) -> Unit = {}
