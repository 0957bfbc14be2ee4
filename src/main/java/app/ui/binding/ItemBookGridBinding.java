/*
 * Binds the item_book_grid layout, four book slots each made of a LinearLayout, a cover ImageView
 * and two TextViews for title and meta. bind looks up the sixteen views slot by slot under the
 * root, and the first one missing ends the search with a NullPointerException naming its resource.
 * Otherwise the views and the root, cast to LinearLayout, go to the private constructor. inflate
 * builds the layout and hands its root to bind.
 */
package app.ui.binding;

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

public final class ItemBookGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Slot one: its container, cover image, title text and meta text; slots two to four follow the
   * same pattern of fields.
   */
  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final ImageView ivOneCorver;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView metaOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ImageView ivTwoCorver;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView metaTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final ImageView ivThreeCorver;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView metaThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final ImageView ivFourCorver;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final TextView metaFour;

  /**
   * Parameters come in the same slot order as bind's lookups, so each view lands in the field for
   * its own slot.
   */
  private ItemBookGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOne, @NonNull ImageView ivOneCorver, @NonNull TextView titleOne, @NonNull TextView metaOne, @NonNull LinearLayout layoutTwo, @NonNull ImageView ivTwoCorver, @NonNull TextView titleTwo, @NonNull TextView metaTwo, @NonNull LinearLayout layoutThree, @NonNull ImageView ivThreeCorver, @NonNull TextView titleThree, @NonNull TextView metaThree, @NonNull LinearLayout layoutFour, @NonNull ImageView ivFourCorver, @NonNull TextView titleFour, @NonNull TextView metaFour) {
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.ivOneCorver = ivOneCorver;
    this.titleOne = titleOne;
    this.metaOne = metaOne;
    this.layoutTwo = layoutTwo;
    this.ivTwoCorver = ivTwoCorver;
    this.titleTwo = titleTwo;
    this.metaTwo = metaTwo;
    this.layoutThree = layoutThree;
    this.ivThreeCorver = ivThreeCorver;
    this.titleThree = titleThree;
    this.metaThree = metaThree;
    this.layoutFour = layoutFour;
    this.ivFourCorver = ivFourCorver;
    this.titleFour = titleFour;
    this.metaFour = metaFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent adds the root afterwards, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_book_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookGridBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw after it can read the id of the lookup that failed.
    int id;
    missingId: {
      // Lookups run from slot one to slot four, each in the order layout, cover, title, meta.
      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.iv_one_corver;
      ImageView ivOneCorver = ViewBindings.findChildViewById(rootView, id);
      if (ivOneCorver == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.meta_one;
      TextView metaOne = ViewBindings.findChildViewById(rootView, id);
      if (metaOne == null) {
        break missingId;
      }

      // Slot two begins; a missing view here means all four views of slot one were found.
      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.iv_two_corver;
      ImageView ivTwoCorver = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoCorver == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.meta_two;
      TextView metaTwo = ViewBindings.findChildViewById(rootView, id);
      if (metaTwo == null) {
        break missingId;
      }

      id = R.id.layout_three;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      // Worked case: if iv_three_corver is missing, the eight views of slots one and two and
      // layout_three are found first. This lookup then breaks out, the message names
      // iv_three_corver, and the six lookups after it never run.
      id = R.id.iv_three_corver;
      ImageView ivThreeCorver = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeCorver == null) {
        break missingId;
      }

      id = R.id.title_three;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.meta_three;
      TextView metaThree = ViewBindings.findChildViewById(rootView, id);
      if (metaThree == null) {
        break missingId;
      }

      id = R.id.layout_four;
      LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.iv_four_corver;
      ImageView ivFourCorver = ViewBindings.findChildViewById(rootView, id);
      if (ivFourCorver == null) {
        break missingId;
      }

      id = R.id.title_four;
      TextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      // meta_four is the last lookup; passing it means all sixteen views exist.
      id = R.id.meta_four;
      TextView metaFour = ViewBindings.findChildViewById(rootView, id);
      if (metaFour == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout throws ClassCastException at this cast.
      return new ItemBookGridBinding((LinearLayout) rootView, layoutOne, ivOneCorver, titleOne, metaOne, layoutTwo, ivTwoCorver, titleTwo, metaTwo, layoutThree, ivThreeCorver, titleThree, metaThree, layoutFour, ivFourCorver, titleFour, metaFour);
    }
    // getResourceName gives the full name of the failed id, such as package:id/title_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
