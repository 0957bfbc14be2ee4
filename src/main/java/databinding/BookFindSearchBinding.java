/*
 * Binds the book_find_search layout: a LinearLayout root with three text views and three image
 * views. Views come from inflating that layout, or from a tree given to bind. bind looks up the
 * six IDs in declaration order and builds the object only once all six are found. A missing ID
 * ends the call with a NullPointerException that carries the resource name.
 */
package databinding;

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

public final class BookFindSearchBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. It is exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivBookPic;

  @NonNull
  public final ImageView ivBookState;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Private so that construction goes through bind, which has already checked that all six views
   * exist.
   */
  private BookFindSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookName, @NonNull TextView tvAuthor, @NonNull TextView tvDesc, @NonNull ImageView ivBookPic, @NonNull ImageView ivBookState, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.tvBookName = tvBookName;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.ivBookPic = ivBookPic;
    this.ivBookState = ivBookState;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent and no LayoutParams from the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. When attachToParent is true, addView attaches the
    // root next, and a null parent then throws there.
    View root = inflater.inflate(R.layout.book_find_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFindSearchBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by the return at its end or by a break after a failed
    // lookup. A break carries the failing ID in id.
    missingId: {
      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.iv_book_pic;
      ImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.iv_book_state;
      ImageView ivBookState = ViewBindings.findChildViewById(rootView, id);
      if (ivBookState == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all six views were found.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new BookFindSearchBinding((LinearLayout) rootView, tvBookName, tvAuthor, tvDesc, ivBookPic, ivBookState, ivSelect);
    }
    // The resource name stands in for the numeric ID in the message. For example, a missing
    // iv_book_state is reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
