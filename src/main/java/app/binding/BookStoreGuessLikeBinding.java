/*
 * Wraps the book_store_guess_like layout. inflate creates it, and bind finds an image view and
 * four text views under the LinearLayout root. The private constructor then stores them in public
 * final fields. bind is the only path that creates an instance, so a holder exists only when all
 * five views were found.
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

public final class BookStoreGuessLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * btnAdd, btnDetail and btnLike are held as TextView, so any view bound to these ids must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnLike;

  private BookStoreGuessLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookCover, @NonNull TextView tvTitle, @NonNull TextView btnAdd, @NonNull TextView btnDetail, @NonNull TextView btnLike) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.tvTitle = tvTitle;
    this.btnAdd = btnAdd;
    this.btnDetail = btnDetail;
    this.btnLike = btnLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookStoreGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookStoreGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.book_store_guess_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookStoreGuessLikeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result breaks out here with id set to that lookup;
    // with btn_add and btn_like both absent, the message names btn_add.
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_like;
      TextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      return new BookStoreGuessLikeBinding((LinearLayout) rootView, ivBookCover, tvTitle, btnAdd, btnDetail, btnLike);
    }
    // id identifies the view whose lookup came back null; the thrown exception carries its
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
