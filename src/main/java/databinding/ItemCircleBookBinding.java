/*
 * Binds item_circle_book: a LinearLayout root holding a BookCoverView and three TextViews, each
 * kept in a public final field. inflate builds the tree and optionally attaches it, then bind
 * resolves the four children by ID in a fixed order. bind constructs the binding only if all four
 * are found. A missing child ends in a NullPointerException that names its ID.
 */
package databinding;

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
import com.mileno.book.widget.BookCoverView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemCircleBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BookCoverView ivBookImg;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookIntro;

  private ItemCircleBookBinding(@NonNull LinearLayout rootView, @NonNull BookCoverView ivBookImg, @NonNull TextView tvBookName, @NonNull TextView tvBookAuthor, @NonNull TextView tvBookIntro) {
    this.rootView = rootView;
    this.ivBookImg = ivBookImg;
    this.tvBookName = tvBookName;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookIntro = tvBookIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards lets the parent supply
    // layout parameters without attaching the view twice. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_circle_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBookBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so a break leaves id at the first missing view. For
    // example, with iv_book_img and tv_book_name present but tv_book_author absent, the message
    // names tv_book_author and tv_book_intro is never looked up.
    missingId: {
      id = R.id.iv_book_img;
      // The lookup's type comes from the assignment, so a view with this ID that is not a
      // BookCoverView raises ClassCastException.
      BookCoverView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_intro;
      TextView tvBookIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvBookIntro == null) {
        break missingId;
      }

      return new ItemCircleBookBinding((LinearLayout) rootView, ivBookImg, tvBookName, tvBookAuthor, tvBookIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
