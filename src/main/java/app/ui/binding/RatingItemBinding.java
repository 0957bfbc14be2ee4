/*
 * Binds a rating layout with a FrameLayout root that holds five LinearLayouts, a StarRatingBar,
 * two RoundButtons and five text views. bind looks up all thirteen children in a fixed order and
 * either builds the binding or throws, naming the first id not found. The binding keeps the first
 * layout, the rating bar, both buttons and the five text views in final fields. Both inflate
 * overloads route the new tree through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.widget.StarRatingBar;

public final class RatingItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout extralLayout;

  @NonNull
  public final StarRatingBar innerRatingBar;

  @NonNull
  public final RoundButton patchRatingBtn;

  @NonNull
  public final RoundButton ratingBtn;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final TextView ratingCount1;

  @NonNull
  public final TextView ratingCount2;

  @NonNull
  public final TextView ratingCount3;

  @NonNull
  public final TextView ratingCount4;

  /**
   * Takes all thirteen children in lookup order and stores the ones that have fields; no argument
   * is checked here.
   */
  public RatingItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout extralLayout,
      @NonNull LinearLayout extralLayout1, @NonNull LinearLayout extralLayout2,
      @NonNull LinearLayout extralLayout3, @NonNull LinearLayout extralLayout4,
      @NonNull StarRatingBar innerRatingBar, @NonNull RoundButton patchRatingBtn,
      @NonNull RoundButton ratingBtn, @NonNull TextView ratingCount, @NonNull TextView ratingCount1,
      @NonNull TextView ratingCount2, @NonNull TextView ratingCount3,
      @NonNull TextView ratingCount4) {
    this.rootView = rootView;
    this.extralLayout = extralLayout;
    this.innerRatingBar = innerRatingBar;
    this.patchRatingBtn = patchRatingBtn;
    this.ratingBtn = ratingBtn;
    this.ratingCount = ratingCount;
    this.ratingCount1 = ratingCount1;
    this.ratingCount2 = ratingCount2;
    this.ratingCount3 = ratingCount3;
    this.ratingCount4 = ratingCount4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the returned view is the layout root that bind expects;
    // the attach step after it calls addView on the parent directly.
    View root = inflater.inflate(2131493075, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order the constructor takes its arguments. If the five layouts and the
    // rating bar are found but patchRatingBtn is not, id holds 2131297533 at the break and the
    // message names that view.
    missingId: {
      id = 2131297109;
      LinearLayout extralLayout = ViewBindings.findChildViewById(rootView, id);
      if (extralLayout == null) {
        break missingId;
      }

      id = 2131297123;
      LinearLayout extralLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (extralLayout1 == null) {
        break missingId;
      }

      id = 2131297130;
      LinearLayout extralLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (extralLayout2 == null) {
        break missingId;
      }

      id = 2131297177;
      LinearLayout extralLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (extralLayout3 == null) {
        break missingId;
      }

      id = 2131297216;
      LinearLayout extralLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (extralLayout4 == null) {
        break missingId;
      }

      id = 2131297494;
      StarRatingBar innerRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (innerRatingBar == null) {
        break missingId;
      }

      id = 2131297533;
      RoundButton patchRatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (patchRatingBtn == null) {
        break missingId;
      }

      id = 2131297556;
      RoundButton ratingBtn = ViewBindings.findChildViewById(rootView, id);
      if (ratingBtn == null) {
        break missingId;
      }

      id = 2131297977;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = 2131297978;
      TextView ratingCount1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount1 == null) {
        break missingId;
      }

      id = 2131298006;
      TextView ratingCount2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount2 == null) {
        break missingId;
      }

      id = 2131298112;
      TextView ratingCount3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount3 == null) {
        break missingId;
      }

      id = 2131298261;
      TextView ratingCount4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast to FrameLayout only at
      // this point.
      return new RatingItemBinding((FrameLayout) rootView, extralLayout, extralLayout1, extralLayout2,
          extralLayout3, extralLayout4, innerRatingBar, patchRatingBtn, ratingBtn, ratingCount,
          ratingCount1, ratingCount2, ratingCount3, ratingCount4);
    }
    // Resolves the stored id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so an inflate call fails at runtime when the layout lacks any of the thirteen
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
