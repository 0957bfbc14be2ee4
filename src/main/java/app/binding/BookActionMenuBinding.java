/*
 * Binds the book_action_menu layout: an actions container, two book-name text views, a cover image
 * and a flag text view under a LinearLayout root. Callers inflate the layout or bind a view they
 * already hold. bind finds the five children in field order and builds the binding only when all
 * exist, otherwise throwing with the name of the first one absent.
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

public final class BookActionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvBookNameCover;

  @NonNull
  public final TextView tvBookFlag;

  private BookActionMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llActions, @NonNull TextView tvBookName, @NonNull ImageView ivBookCover, @NonNull TextView tvBookNameCover, @NonNull TextView tvBookFlag) {
    this.rootView = rootView;
    this.llActions = llActions;
    this.tvBookName = tvBookName;
    this.ivBookCover = ivBookCover;
    this.tvBookNameCover = tvBookNameCover;
    this.tvBookFlag = tvBookFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root and
    // is the view that bind expects.
    View root = inflater.inflate(R.layout.book_action_menu, parent, false);
    // Attaching is done here by hand, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActionMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before the search, so the exception after the block names the view
      // that broke the chain.
      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      // Looked up separately from tv_book_name; both IDs must exist in the layout for the binding
      // to be built.
      id = R.id.tv_book_name_cover;
      TextView tvBookNameCover = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNameCover == null) {
        break missingId;
      }

      id = R.id.tv_book_flag;
      TextView tvBookFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFlag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type fails with
      // a ClassCastException.
      return new BookActionMenuBinding((LinearLayout) rootView, llActions, tvBookName, ivBookCover, tvBookNameCover, tvBookFlag);
    }
    // If tv_book_flag alone is missing, four lookups succeed, the fifth breaks out, and the
    // message ends with a name of the form package:id/tv_book_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
