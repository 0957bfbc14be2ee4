/*
 * Binds the book_group_action layout, a LinearLayout with three TextViews, to public final fields.
 * bind finds the views by id in order and throws on the first one missing. The inflate overloads
 * create the tree and delegate to bind.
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

public final class BookGroupActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvDissolve;

  @NonNull
  public final TextView cancelView;

  /**
   * Only bind calls this, after checking that all three views exist.
   */
  private BookGroupActionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRename, @NonNull TextView tvDissolve, @NonNull TextView cancelView) {
    this.rootView = rootView;
    this.tvRename = tvRename;
    this.tvDissolve = tvDissolve;
    this.cancelView = cancelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookGroupActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookGroupActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_group_action, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookGroupActionBinding bind(@NonNull View rootView) {
    int id;
    // If the first lookup fails, id is R.id.tv_rename and the other two ids are never searched.
    missingId: {
      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_dissolve;
      TextView tvDissolve = ViewBindings.findChildViewById(rootView, id);
      if (tvDissolve == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      // The view under cancel_view must be a TextView or a subclass; any other type fails the
      // typed assignment from findChildViewById with a ClassCastException.
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new BookGroupActionBinding((LinearLayout) rootView, tvRename, tvDissolve, cancelView);
    }
    // Converts the id of the failed lookup into its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
