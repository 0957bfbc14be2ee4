/*
 * Binds the tag_edit_dialog layout, exposing an EditText, a RoundButton and a TextView found under
 * a LinearLayout root. inflate builds the view tree and hands it to bind. bind checks et_tag,
 * btn_cancel and tv_confirm in that order, then either returns a filled binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class TagEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, and only after every argument has been checked non-null, which is what
   * backs the NonNull markers on the fields.
   */
  private TagEditDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etTag, @NonNull RoundButton btnCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etTag = etTag;
    this.btnCancel = btnCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call. With it set, the inflater would return the
    // parent instead of the new root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.tag_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagEditDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_tag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new TagEditDialogBinding((LinearLayout) rootView, etTag, btnCancel, tvConfirm);
    }
    // Reached only by a break, so id always holds one of the three ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
