/*
 * Wraps the item_writer_book layout: a LinearLayout root holding a cover ImageView, three
 * TextViews, a plain View, a nested LinearLayout and a RoundButton, each exposed as a field. The
 * inflate overloads build the tree and hand it to bind, which resolves all seven children by id in
 * a fixed order and throws on the first one missing. bind can also wrap a tree that was inflated
 * elsewhere.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemWriterBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvMeta;

  /**
   * Typed only as View, so any view class at that id satisfies the binding; the field name is
   * unrelated to android.content.Context.
   */
  @NonNull
  public final View context;

  @NonNull
  public final LinearLayout layoutBook;

  @NonNull
  public final RoundButton btnMore;

  private ItemWriterBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookCover, @NonNull TextView tvTitle, @NonNull TextView tvAuthor, @NonNull TextView tvMeta, @NonNull View context, @NonNull LinearLayout layoutBook, @NonNull RoundButton btnMore) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvMeta = tvMeta;
    this.context = context;
    this.layoutBook = layoutBook;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWriterBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWriterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not parent, comes back; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_writer_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWriterBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cover, title, author, meta, context, layout_book, btn_more; with the first four
    // present and context absent, id ends as R.id.context and the exception names it.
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

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_meta;
      TextView tvMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvMeta == null) {
        break missingId;
      }

      id = R.id.context;
      View context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.layout_book;
      LinearLayout layoutBook = ViewBindings.findChildViewById(rootView, id);
      if (layoutBook == null) {
        break missingId;
      }

      id = R.id.btn_more;
      // findChildViewById is generic, so a view at btn_more that is not a RoundButton fails on
      // this assignment with ClassCastException.
      RoundButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemWriterBookBinding((LinearLayout) rootView, ivBookCover, tvTitle, tvAuthor, tvMeta, context, layoutBook, btnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
