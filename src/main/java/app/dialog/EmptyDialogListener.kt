/*
 * A callback that ignores its item, for buttons needing a non-null action.
 */
package app.dialog

/**
 * 取消按钮的默认空回调
 */
object EmptyDialogListener : (ButtonDialogBuilder.ButtonItem) -> Unit {
  override fun invoke(item: ButtonDialogBuilder.ButtonItem) {
  }
}
