/*
 * Binds the activity_file_association layout, whose LinearLayout root holds one child,
 * rotateLoading, typed only as View. inflate inflates the layout and passes the root to bind,
 * which returns the binding if that child is found and throws otherwise.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityFileAssociationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rotateLoading;

  private ActivityFileAssociationBinding(@NonNull LinearLayout rootView, @NonNull View rotateLoading) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. addView does when attachToParent is true, and then a
    // null parent throws.
    View root = inflater.inflate(R.layout.activity_file_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileAssociationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rotate_loading;
      // Because the field is a plain View, the lookup accepts a view of any class with this id;
      // only its absence fails.
      View rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      return new ActivityFileAssociationBinding((LinearLayout) rootView, rotateLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
