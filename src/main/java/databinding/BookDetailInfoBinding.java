/*
 * Gives typed access to the views of the book_detail_info layout, whose root is a LinearLayout
 * holding an image, four text views and a nested LinearLayout. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by ID in a fixed order and stops at the
 * first one that is missing. The private constructor only stores what bind found.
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

public final class BookDetailInfoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to LinearLayout, so a root of another
   * type fails with a ClassCastException, not with the missing-ID message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookImg;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final LinearLayout llBookRank;

  @NonNull
  public final TextView tvRank;

  private BookDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookImg, @NonNull TextView tvBookName, @NonNull TextView tvAuthor, @NonNull TextView tvCategory, @NonNull LinearLayout llBookRank, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivBookImg = ivBookImg;
    this.tvBookName = tvBookName;
    this.tvAuthor = tvAuthor;
    this.tvCategory = tvCategory;
    this.llBookRank = llBookRank;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes, so the returned root
    // carries no LayoutParams from the XML until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. Attaching is
    // always left to the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.book_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if tv_author is absent, iv_book_img and tv_book_name succeed and the
    // exception names tv_author.
    missingId: {
      id = R.id.iv_book_img;
      ImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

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

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.ll_book_rank;
      LinearLayout llBookRank = ViewBindings.findChildViewById(rootView, id);
      if (llBookRank == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new BookDetailInfoBinding((LinearLayout) rootView, ivBookImg, tvBookName, tvAuthor, tvCategory, llBookRank, tvRank);
    }
    // This point is reached only through a break. getResourceName turns the numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
