/*
 * Binds the book_item2_2 layout to eight public fields under a LinearLayout root, mixing
 * TextViews, an ImageView, a nested LinearLayout and one view kept only as a plain View. Both
 * inflate overloads produce the tree and call bind, which checks each id in turn. bind either
 * returns a binding with every field filled or throws with the name of the first absent id. Fields
 * are final and set once in the private constructor.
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

public final class BookItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final TextView tvHadDownload;

  /**
   * Declared as View, so a view of any type under giv_select satisfies it; callers must cast to
   * reach type-specific methods.
   */
  @NonNull
  public final View givSelect;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvBookNameCover;

  @NonNull
  public final TextView tvBookFlag;

  @NonNull
  public final TextView tvReadPercent;

  /**
   * Assigns the views bind has already found, in the same order as its lookups.
   */
  private BookItemBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout llBook, @NonNull TextView tvHadDownload, @NonNull View givSelect, @NonNull TextView tvBookName, @NonNull ImageView ivBookCover, @NonNull TextView tvBookNameCover, @NonNull TextView tvBookFlag, @NonNull TextView tvReadPercent) {
    this.rootView = rootView;
    this.llBook = llBook;
    this.tvHadDownload = tvHadDownload;
    this.givSelect = givSelect;
    this.tvBookName = tvBookName;
    this.ivBookCover = ivBookCover;
    this.tvBookNameCover = tvBookNameCover;
    this.tvBookFlag = tvBookFlag;
    this.tvReadPercent = tvReadPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attachment, if requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.book_item2_2, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemBinding2 bind(@NonNull View rootView) {
    int id;
    // With llBook and tvHadDownload found but giv_select absent, id is R.id.giv_select on exit and
    // the later five ids are not searched.
    missingId: {
      id = R.id.ll_book;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.tv_had_download;
      TextView tvHadDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvHadDownload == null) {
        break missingId;
      }

      id = R.id.giv_select;
      // Because the lookup is untyped, this step fails only when the id is absent, never because
      // of the view's type.
      View givSelect = ViewBindings.findChildViewById(rootView, id);
      if (givSelect == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // The cover image and the cover name text are separate views, and both must exist for a
      // binding to be created.
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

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

      id = R.id.tv_read_percent;
      TextView tvReadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPercent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new BookItemBinding2((LinearLayout) rootView, llBook, tvHadDownload, givSelect, tvBookName, ivBookCover, tvBookNameCover, tvBookFlag, tvReadPercent);
    }
    // id here is the last one assigned, which is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
