/*
 * Binds the filter_group layout, a LinearLayout root with a tv_title text and a filter_container
 * LinearLayout, to typed fields. Both inflate overloads end in bind, which requires both children
 * and throws a NullPointerException naming the first one it cannot find.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FilterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a LinearLayout, so the layout must declare filter_container with that type or a
   * subclass.
   */
  @NonNull
  public final LinearLayout filterContainer;

  private FilterGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull LinearLayout filterContainer) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.filterContainer = filterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.filter_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterGroupBinding bind(@NonNull View rootView) {
    int id;
    // tv_title is checked before filter_container, so if both are missing, the message names
    // tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // Built only when both children exist; the root must be a LinearLayout for the cast.
      return new FilterGroupBinding((LinearLayout) rootView, tvTitle, filterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
