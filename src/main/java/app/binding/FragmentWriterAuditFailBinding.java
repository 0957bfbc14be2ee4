/*
 * Binds the fragment_writer_audit_fail layout: a LinearLayout root holding a reason TextView and a
 * back ImageView. inflate passes the inflated root to bind, which looks up both children and
 * builds the object, or throws when either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentWriterAuditFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final ImageView btnBack;

  private FragmentWriterAuditFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReason, @NonNull ImageView btnBack) {
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriterAuditFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriterAuditFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_writer_audit_fail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriterAuditFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_reason;
      // Looked up first, so if both views are absent the error names tv_reason.
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWriterAuditFailBinding((LinearLayout) rootView, tvReason, btnBack);
    }
    // Reached only through a break; id then holds the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
