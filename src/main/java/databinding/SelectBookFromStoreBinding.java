/*
 * Binds the select_book_from_store layout, which holds three book slots named one, two and three.
 * Each slot has the same six views: a RelativeLayout, a BookCoverView for the cover, TextViews for
 * name, read progress and download state, and a GeneralImageView for the selection mark. bind
 * walks the eighteen ids slot by slot and constructs the binding only when all of them are found,
 * so callers can rely on every slot being complete. inflate produces the tree and delegates to
 * bind.
 */
package databinding;

import com.mileno.book.widget.BookCoverView;
import com.mileno.book.widget.GeneralImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SelectBookFromStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The slots are exposed as separate fields rather than an array, so code that handles them the
   * same way has to name each slot's fields explicitly.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final BookCoverView ivOneBookPic;

  @NonNull
  public final TextView tvOneBookName;

  @NonNull
  public final TextView tvOneReadProgress;

  @NonNull
  public final TextView tvOneBookDownloadState;

  @NonNull
  public final GeneralImageView givOneSelect;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final BookCoverView ivTwoBookPic;

  @NonNull
  public final TextView tvTwoBookName;

  @NonNull
  public final TextView tvTwoReadProgress;

  @NonNull
  public final TextView tvTwoBookDownloadState;

  @NonNull
  public final GeneralImageView givTwoSelect;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final BookCoverView ivThreeBookPic;

  @NonNull
  public final TextView tvThreeBookName;

  @NonNull
  public final TextView tvThreeReadProgress;

  @NonNull
  public final TextView tvThreeBookDownloadState;

  @NonNull
  public final GeneralImageView givThreeSelect;

  /**
   * The constructor takes the root, then six views per slot in the order container, cover, name,
   * progress, download state, select; several arguments share a type, so passing them in another
   * order would compile but mix fields between slots.
   */
  private SelectBookFromStoreBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlOne, @NonNull BookCoverView ivOneBookPic, @NonNull TextView tvOneBookName, @NonNull TextView tvOneReadProgress, @NonNull TextView tvOneBookDownloadState, @NonNull GeneralImageView givOneSelect, @NonNull RelativeLayout rlTwo, @NonNull BookCoverView ivTwoBookPic, @NonNull TextView tvTwoBookName, @NonNull TextView tvTwoReadProgress, @NonNull TextView tvTwoBookDownloadState, @NonNull GeneralImageView givTwoSelect, @NonNull RelativeLayout rlThree, @NonNull BookCoverView ivThreeBookPic, @NonNull TextView tvThreeBookName, @NonNull TextView tvThreeReadProgress, @NonNull TextView tvThreeBookDownloadState, @NonNull GeneralImageView givThreeSelect) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.ivOneBookPic = ivOneBookPic;
    this.tvOneBookName = tvOneBookName;
    this.tvOneReadProgress = tvOneReadProgress;
    this.tvOneBookDownloadState = tvOneBookDownloadState;
    this.givOneSelect = givOneSelect;
    this.rlTwo = rlTwo;
    this.ivTwoBookPic = ivTwoBookPic;
    this.tvTwoBookName = tvTwoBookName;
    this.tvTwoReadProgress = tvTwoReadProgress;
    this.tvTwoBookDownloadState = tvTwoBookDownloadState;
    this.givTwoSelect = givTwoSelect;
    this.rlThree = rlThree;
    this.ivThreeBookPic = ivThreeBookPic;
    this.tvThreeBookName = tvThreeBookName;
    this.tvThreeReadProgress = tvThreeReadProgress;
    this.tvThreeBookDownloadState = tvThreeBookDownloadState;
    this.givThreeSelect = givThreeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBookFromStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBookFromStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout parameters without attaching the root;
    // addView follows only when attachToParent is true, and bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.select_book_from_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBookFromStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so when a lookup returns null and breaks out of the block,
    // the error path below still knows which view was absent.
    missingId: {
      // Slot one is resolved completely before slot two, and slot two before slot three, so a
      // missing view in an earlier slot is reported even when later slots are also incomplete.
      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.iv_one_book_pic;
      BookCoverView ivOneBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBookPic == null) {
        break missingId;
      }

      id = R.id.tv_one_book_name;
      TextView tvOneBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvOneBookName == null) {
        break missingId;
      }

      id = R.id.tv_one_read_progress;
      TextView tvOneReadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvOneReadProgress == null) {
        break missingId;
      }

      id = R.id.tv_one_book_download_state;
      TextView tvOneBookDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (tvOneBookDownloadState == null) {
        break missingId;
      }

      id = R.id.giv_one_select;
      GeneralImageView givOneSelect = ViewBindings.findChildViewById(rootView, id);
      if (givOneSelect == null) {
        break missingId;
      }

      // Slot two mirrors slot one with its own ids; ids that differ only in the slot word must
      // stay paired with the matching field.
      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.iv_two_book_pic;
      BookCoverView ivTwoBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoBookPic == null) {
        break missingId;
      }

      id = R.id.tv_two_book_name;
      TextView tvTwoBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoBookName == null) {
        break missingId;
      }

      id = R.id.tv_two_read_progress;
      TextView tvTwoReadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoReadProgress == null) {
        break missingId;
      }

      id = R.id.tv_two_book_download_state;
      TextView tvTwoBookDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoBookDownloadState == null) {
        break missingId;
      }

      id = R.id.giv_two_select;
      GeneralImageView givTwoSelect = ViewBindings.findChildViewById(rootView, id);
      if (givTwoSelect == null) {
        break missingId;
      }

      // Slot three follows the same six-step pattern and is checked last, so it is reached only
      // when all twelve views of the first two slots exist.
      id = R.id.rl_three;
      RelativeLayout rlThree = ViewBindings.findChildViewById(rootView, id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.iv_three_book_pic;
      BookCoverView ivThreeBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeBookPic == null) {
        break missingId;
      }

      id = R.id.tv_three_book_name;
      TextView tvThreeBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeBookName == null) {
        break missingId;
      }

      id = R.id.tv_three_read_progress;
      TextView tvThreeReadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeReadProgress == null) {
        break missingId;
      }

      id = R.id.tv_three_book_download_state;
      TextView tvThreeBookDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeBookDownloadState == null) {
        break missingId;
      }

      id = R.id.giv_three_select;
      GeneralImageView givThreeSelect = ViewBindings.findChildViewById(rootView, id);
      if (givThreeSelect == null) {
        break missingId;
      }

      // All eighteen views exist at this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new SelectBookFromStoreBinding((LinearLayout) rootView, rlOne, ivOneBookPic, tvOneBookName, tvOneReadProgress, tvOneBookDownloadState, givOneSelect, rlTwo, ivTwoBookPic, tvTwoBookName, tvTwoReadProgress, tvTwoBookDownloadState, givTwoSelect, rlThree, ivThreeBookPic, tvThreeBookName, tvThreeReadProgress, tvThreeBookDownloadState, givThreeSelect);
    }
    // If tv_two_read_progress is absent, the six slot-one views and rl_two, iv_two_book_pic and
    // tv_two_book_name are found, the tenth lookup returns null, and id stays
    // R.id.tv_two_read_progress. The message then reads "Missing required view with ID: " plus
    // package:id/tv_two_read_progress, and the views already found are dropped with the failed
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
