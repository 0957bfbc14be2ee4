/*
 * Binds the item_book_mark layout, whose LinearLayout root holds five TextViews. inflate creates
 * the tree and hands it to bind. bind checks tv_del, tv_empty, tv_go_to, tv_time and tv_title in
 * that order and builds an instance only when all five are present; otherwise it throws with the
 * name of the first missing ID.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemBookMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGoTo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance and every field has passed its null check.
   */
  private ItemBookMarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel, @NonNull TextView tvEmpty, @NonNull TextView tvGoTo, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvEmpty = tvEmpty;
    this.tvGoTo = tvGoTo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind expects
    // to receive.
    View root = inflater.inflate(R.layout.item_book_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookMarkBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below reports the ID that failed.
    int id;
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go_to;
      TextView tvGoTo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBookMarkBinding((LinearLayout) rootView, tvDel, tvEmpty, tvGoTo, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_empty is missing, the search stops there; tv_go_to, tv_time and tv_title are
    // never looked up, and the message names tv_empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
