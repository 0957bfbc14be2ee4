/*
 * Binds the item_book_shu_dan layout: two ImageViews, three TextViews and a RoundButton under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind resolves iv_book_pic,
 * tv_title, tv_author, tv_desc, rb_text_num and iv_label in that order; it returns an instance
 * only if all six exist and otherwise throws for the first one missing.
 */
package binding;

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

public final class ItemBookShuDanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as RoundButton, so the layout's rb_text_num view must be that class or a subclass for
   * the assignment in bind to hold.
   */
  @NonNull
  public final RoundButton rbTextNum;

  @NonNull
  public final ImageView ivLabel;

  private ItemBookShuDanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookPic, @NonNull TextView tvTitle, @NonNull TextView tvAuthor, @NonNull TextView tvDesc, @NonNull RoundButton rbTextNum, @NonNull ImageView ivLabel) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.rbTextNum = rbTextNum;
    this.ivLabel = ivLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookShuDanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookShuDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.item_book_shu_dan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookShuDanBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each null result into a jump to the throw below, skipping the
    // remaining lookups.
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.rb_text_num;
      RoundButton rbTextNum = ViewBindings.findChildViewById(rootView, id);
      if (rbTextNum == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two same-typed views such as tvTitle
      // and tvDesc would still compile but bind the wrong fields.
      return new ItemBookShuDanBinding((LinearLayout) rootView, ivBookPic, tvTitle, tvAuthor, tvDesc, rbTextNum, ivLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_author is absent, id holds R.id.tv_author and the message ends with that
    // resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
