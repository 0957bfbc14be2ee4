/*
 * Gives typed access to R.layout.item_send_recommend_select_book: a LinearLayout root with a
 * BookCoverView, three TextViews and a RoundButton. Both inflate methods build the tree and call
 * bind. bind resolves the five ids in declaration order and constructs the binding only when none
 * is missing.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.mileno.book.widget.BookCoverView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemSendRecommendSelectBookBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so binding a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BookCoverView ivBookPic;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundButton btnSelect;

  private ItemSendRecommendSelectBookBinding(@NonNull LinearLayout rootView, @NonNull BookCoverView ivBookPic, @NonNull TextView tvBookName, @NonNull TextView tvAuthor, @NonNull TextView tvDesc, @NonNull RoundButton btnSelect) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.tvBookName = tvBookName;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.btnSelect = btnSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendRecommendSelectBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendRecommendSelectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false. The addView below runs only when requested and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_send_recommend_select_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendRecommendSelectBookBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id left at its value. The end of the block
    // is reachable only after all five lookups succeed.
    missingId: {
      id = R.id.iv_book_pic;
      BookCoverView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // ItemRecommendBookBinding also looks up tv_author, but each lookup searches only beneath
      // the root it is given, so the two layouts do not interfere.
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

      id = R.id.btn_select;
      RoundButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      return new ItemSendRecommendSelectBookBinding((LinearLayout) rootView, ivBookPic, tvBookName, tvAuthor, tvDesc, btnSelect);
    }
    // The resource name of the failing id goes into the NullPointerException message; for example,
    // it ends in id/btn_select if only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
