/*
 * Binds the writer_book_category layout: a LinearLayout root holding a single RecyclerView.
 * inflate builds the tree and bind looks the RecyclerView up by ID, throwing a
 * NullPointerException with its resource name if it is absent. A returned instance therefore
 * always holds a non-null list view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class WriterBookCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFenlei;

  private WriterBookCategoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFenlei) {
    this.rootView = rootView;
    this.rvFenlei = rvFenlei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriterBookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriterBookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.writer_book_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriterBookCategoryBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure always names rv_fenlei.
    missingId: {
      id = R.id.rv_fenlei;
      RecyclerView rvFenlei = ViewBindings.findChildViewById(rootView, id);
      if (rvFenlei == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WriterBookCategoryBinding((LinearLayout) rootView, rvFenlei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
