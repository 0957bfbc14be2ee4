/*
 * Gives typed access to the R.layout.item_recommend_book view tree. bind looks up five descendants
 * of the LinearLayout root, one BookCoverView and four TextViews, and builds the binding only when
 * all of them are present. The inflate overloads create the tree and delegate to bind.
 */
package binding;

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

public final class ItemRecommendBookBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the given view, which must therefore be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTuiJian;

  @NonNull
  public final BookCoverView ivBookImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvSummary;

  private ItemRecommendBookBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTuiJian, @NonNull BookCoverView ivBookImg, @NonNull TextView tvTitle, @NonNull TextView tvAuthor, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.tvTuiJian = tvTuiJian;
    this.ivBookImg = ivBookImg;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so when attaching is requested the root is added to parent
    // afterwards by addView. A null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_recommend_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBookBinding bind(@NonNull View rootView) {
    int id;
    // The first of the five lookups that returns null exits the block, with id still set to that
    // view's id. For example, a layout lacking tv_author gets past tv_tui_jian, iv_book_img and
    // tv_title and stops at tv_author.
    missingId: {
      id = R.id.tv_tui_jian;
      TextView tvTuiJian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuiJian == null) {
        break missingId;
      }

      id = R.id.iv_book_img;
      BookCoverView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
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

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      return new ItemRecommendBookBinding((LinearLayout) rootView, tvTuiJian, ivBookImg, tvTitle, tvAuthor, tvSummary);
    }
    // The failing id is reported by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
