/*
 * Binds the writer_book_volume layout's LinearLayout root and three TextViews: name, tvVolumeIntro
 * and tvEdit. The inflate overloads build the tree, and bind resolves each child once by id.
 */
package databinding;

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

public final class WriterBookVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvVolumeIntro;

  @NonNull
  public final TextView tvEdit;

  private WriterBookVolumeBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView tvVolumeIntro, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.name = name;
    this.tvVolumeIntro = tvVolumeIntro;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriterBookVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriterBookVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.writer_book_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriterBookVolumeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go name, tv_volume_intro, tv_edit, with id set before each. If tv_edit alone is
    // missing, the first two resolve and the error names tv_edit.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_volume_intro;
      TextView tvVolumeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeIntro == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Built only when all three children exist; the cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new WriterBookVolumeBinding((LinearLayout) rootView, name, tvVolumeIntro, tvEdit);
    }
    // The missing id's resource name, in the form package:id/entry, becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
