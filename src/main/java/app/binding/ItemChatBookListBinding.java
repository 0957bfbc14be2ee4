/*
 * Binds item_chat_book_list: a LinearLayout root with a CheckBox, title and info TextViews, and
 * four ImageViews numbered one to four. Each inflate overload inflates the layout and passes the
 * root to bind. bind resolves the seven children in field order and returns a holder only when all
 * are present. Otherwise it throws a NullPointerException naming the first child not found. The
 * holder stores only view references, so anything shown in these views is supplied by the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ItemChatBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checked state lives in the CheckBox itself. The binding keeps no selection state of its
   * own.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvInfo;

  /**
   * There are always exactly four image fields. Filling fewer is up to the caller, because bind
   * requires all four views to exist.
   */
  @NonNull
  public final ImageView ivBookImgOne;

  @NonNull
  public final ImageView ivBookImgTwo;

  @NonNull
  public final ImageView ivBookImgThree;

  @NonNull
  public final ImageView ivBookImgFour;

  private ItemChatBookListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect, @NonNull TextView tvTitle, @NonNull TextView tvInfo, @NonNull ImageView ivBookImgOne, @NonNull ImageView ivBookImgTwo, @NonNull ImageView ivBookImgThree, @NonNull ImageView ivBookImgFour) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvTitle = tvTitle;
    this.tvInfo = tvInfo;
    this.ivBookImgOne = ivBookImgOne;
    this.ivBookImgTwo = ivBookImgTwo;
    this.ivBookImgThree = ivBookImgThree;
    this.ivBookImgFour = ivBookImgFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the following addView attaches it, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBookListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the exception code. A complete pass always ends
    // in the return inside it.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // The search is limited to the descendants of this rootView, so an id such as tv_title that
      // other layouts also use matches only views in this row.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.iv_book_img_one;
      // The variable's type fixes what findChildViewById returns. A view with this id that is not
      // an ImageView causes a ClassCastException at this line.
      ImageView ivBookImgOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImgOne == null) {
        break missingId;
      }

      id = R.id.iv_book_img_two;
      ImageView ivBookImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImgTwo == null) {
        break missingId;
      }

      id = R.id.iv_book_img_three;
      ImageView ivBookImgThree = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImgThree == null) {
        break missingId;
      }

      id = R.id.iv_book_img_four;
      ImageView ivBookImgFour = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImgFour == null) {
        break missingId;
      }

      // All seven children were found. The cast requires the inflated root to be a LinearLayout.
      return new ItemChatBookListBinding((LinearLayout) rootView, cbSelect, tvTitle, tvInfo, ivBookImgOne, ivBookImgTwo, ivBookImgThree, ivBookImgFour);
    }
    // Example: with cb_select, tv_title and tv_info found but iv_book_img_one absent, id equals
    // R.id.iv_book_img_one and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
