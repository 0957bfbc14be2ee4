/*
 * Binds the item layout for one book row. bind checks five children in the order cover, title,
 * author, info and read count, and returns a holder only when all are present. The inflate
 * overloads differ only in whether a parent supplies layout parameters and receives the root.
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

/** The book row of R.layout.item: cover, title, author, info and reading count. */
public final class ItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind cast
   * and passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvReadCount;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null once
   * an ItemBinding exists.
   */
  private ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookPic, @NonNull TextView tvTitle,
      @NonNull TextView tvAuthor, @NonNull TextView tvInfo, @NonNull TextView tvReadCount) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvInfo = tvInfo;
    this.tvReadCount = tvReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView lets parent shape the layout parameters
    // without being attached twice. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the exception code after the block. A block that completes
    // always returns, so the throw runs only for a missing child.
    missingId: {
      id = R.id.iv_book_pic;
      ImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      return new ItemBinding((LinearLayout) rootView, ivBookPic, tvTitle, tvAuthor, tvInfo, tvReadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with iv_book_pic and tv_title present but tv_author absent, the third lookup
    // breaks, id equals R.id.tv_author, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
