/*
 * Binds dialog2: its four required children (one RoundButton and three TextViews) are found under
 * the LinearLayout root and held as public final fields. Both inflate overloads end in bind, which
 * checks the children in the order btn_close, tv_action, tv_item, tv_preview and throws on the
 * first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnClose;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvPreview;

  private DialogBinding2(@NonNull LinearLayout rootView, @NonNull RoundButton btnClose, @NonNull TextView tvAction, @NonNull TextView tvItem, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvAction = tvAction;
    this.tvItem = tvItem;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below, so bind still gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog2, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding2 bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.btn_close;
      RoundButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogBinding2((LinearLayout) rootView, btnClose, tvAction, tvItem, tvPreview);
    }
    // Example: with btn_close and tv_action present but no tv_item, id is R.id.tv_item, tv_preview
    // is never searched, and the message ends in id/tv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
