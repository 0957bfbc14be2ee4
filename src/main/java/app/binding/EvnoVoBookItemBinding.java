/*
 * Binds the evno_vo_book_item layout: a LinearLayout root with a fl_book_cover FrameLayout and
 * image, rank, cover-title, flag, label, title, info and author views. inflate builds the view
 * tree from the layout resource and always delegates to bind. bind finds the nine children one by
 * one and builds the binding only when all of them are present. A missing child aborts the lookup
 * and raises a NullPointerException naming that resource id, so callers never get a partly bound
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class EvnoVoBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById searches the whole subtree under the root, so the views inside this frame
   * are found whether or not they are its direct children.
   */
  @NonNull
  public final FrameLayout flBookCover;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ImageView ivBookPic;

  @NonNull
  public final TextView tvBookNameCover;

  @NonNull
  public final TextView tvBookFlag;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvBookAuthor;

  private EvnoVoBookItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBookCover, @NonNull TextView tvRank, @NonNull ImageView ivBookPic, @NonNull TextView tvBookNameCover, @NonNull TextView tvBookFlag, @NonNull ImageView ivLabel, @NonNull TextView tvBookName, @NonNull TextView tvBookInfo, @NonNull TextView tvBookAuthor) {
    this.rootView = rootView;
    this.flBookCover = flBookCover;
    this.tvRank = tvRank;
    this.ivBookPic = ivBookPic;
    this.tvBookNameCover = tvBookNameCover;
    this.tvBookFlag = tvBookFlag;
    this.ivLabel = ivLabel;
    this.tvBookName = tvBookName;
    this.tvBookInfo = tvBookInfo;
    this.tvBookAuthor = tvBookAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvnoVoBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvnoVoBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params that fit the
    // parent's type.
    View root = inflater.inflate(R.layout.evno_vo_book_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvnoVoBookItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies the first of the nine
    // views that was not found; views after that one are not checked.
    missingId: {
      id = R.id.fl_book_cover;
      FrameLayout flBookCover = ViewBindings.findChildViewById(rootView, id);
      if (flBookCover == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.iv_book_pic;
      ImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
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

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      // The root cast to LinearLayout succeeds only if the layout's top-level view is a
      // LinearLayout or a subclass.
      return new EvnoVoBookItemBinding((LinearLayout) rootView, flBookCover, tvRank, ivBookPic, tvBookNameCover, tvBookFlag, ivLabel, tvBookName, tvBookInfo, tvBookAuthor);
    }
    // getResourceName yields the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
