/*
 * Binds the create_group layout: an audit-type TextView, a name EditText with a name-count
 * TextView, a create_group LinearLayout and a join_audit view, all under a LinearLayout root. Both
 * inflate overloads hand the new tree to bind, which looks up the five ids in order. bind throws a
 * NullPointerException for the first id not found; otherwise it returns a holder with every field
 * set.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuditType;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final LinearLayout createGroup;

  /**
   * Typed as plain View, so callers get no TextView or layout methods on it without a cast.
   */
  @NonNull
  public final View joinAudit;

  private CreateGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuditType, @NonNull EditText etName, @NonNull TextView tvNameCount, @NonNull LinearLayout createGroup, @NonNull View joinAudit) {
    this.rootView = rootView;
    this.tvAuditType = tvAuditType;
    this.etName = etName;
    this.tvNameCount = tvNameCount;
    this.createGroup = createGroup;
    this.joinAudit = joinAudit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the tree is added to the parent only by the explicit addView below,
    // and only when asked.
    View root = inflater.inflate(R.layout.create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_audit_type;
      TextView tvAuditType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditType == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      // create_group is both the layout name and a child id; this lookup is for the child.
      id = R.id.create_group;
      LinearLayout createGroup = ViewBindings.findChildViewById(rootView, id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.join_audit;
      View joinAudit = ViewBindings.findChildViewById(rootView, id);
      if (joinAudit == null) {
        break missingId;
      }

      return new CreateGroupBinding((LinearLayout) rootView, tvAuditType, etName, tvNameCount, createGroup, joinAudit);
    }
    // Example: tv_audit_type, et_name and tv_name_count are found but create_group is missing, so
    // id holds create_group and the message ends in ":id/create_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
