/*
 * Hosts the button dialog. It draws its content by delegating to a ContentRenderer, and keeps that
 * renderer across recreation by writing it to the saved state under "listener" and reading it back
 * in onCreate.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable

class ButtonDialogFragment : FragmentBookDetail() {
  var contentRenderer: ContentRenderer? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val parcelable = savedInstanceState?.getParcelable<Parcelable>("listener")
    if (parcelable != null) {
      contentRenderer = parcelable as ContentRenderer
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    contentRenderer?.let { outState.putParcelable("listener", it) }
  }

  override fun renderContent(holder: DialogViewHolder, dialog: FragmentBookDetail) {
    // Without a renderer, nothing is drawn into the holder.
    contentRenderer?.render(holder, dialog)
  }

  override fun layoutId(): Int {
    return layoutRes
  }
}
