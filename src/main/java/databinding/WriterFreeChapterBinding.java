/*
 * Binds the writer_free_chapter layout: a LinearLayout root holding a CheckBox and a TextView
 * found by id. inflate builds the tree and hands it to bind, which returns a holder only once both
 * children are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class WriterFreeChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvFree;

  private WriterFreeChapterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriterFreeChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriterFreeChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; attaching is left to addView below,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.writer_free_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriterFreeChapterBinding bind(@NonNull View rootView) {
    int id;
    // The check box is looked up first, so when both views are missing the message names
    // check_box.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      return new WriterFreeChapterBinding((LinearLayout) rootView, checkBox, tvFree);
    }
    // id still holds the failed lookup's id; getResourceName turns it into the readable resource
    // name carried by the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
