/*
 * A callback that accepts an ActionItem and does nothing.
 */
package app.dialog

val NoopItemAction = { _: ActionSheetBuilder.ActionItem -> }
