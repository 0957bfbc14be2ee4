/*
 * Binds a layout with a LinearLayout root holding three ImageViews and two TextViews. inflate
 * builds the tree and passes it to bind. bind resolves the five children by id in sequence and
 * returns a binding whose image fields take the three images in lookup order; otherwise it throws
 * naming the first child it could not find.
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

public final class RatingStarsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookCoverOne;

  @NonNull
  public final ImageView ivBookCoverTwo;

  @NonNull
  public final ImageView ivBookCoverThree;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView countText;

  /**
   * Parameters map by position: star1 to ivBookCoverOne, star2 to ivBookCoverTwo and star3 to
   * ivBookCoverThree.
   */
  public RatingStarsBinding(@NonNull LinearLayout rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull TextView scoreText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.ivBookCoverOne = star1;
    this.ivBookCoverTwo = star2;
    this.ivBookCoverThree = star3;
    this.scoreText = scoreText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is this layout's own root rather than the parent.
    // Attaching happens separately below.
    View root = inflater.inflate(2131493287, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingStarsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the exception below.
    int id;
    missingId: {
      id = 2131296918;
      // The three image ids are consecutive integers, but each is still looked up on its own;
      // nothing here depends on their spacing.
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = 2131296919;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = 2131296920;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      // This id literal equals ProfileHeaderBinding4's locationText id. Lookups are scoped to
      // rootView, so the two layouts do not interfere.
      id = 2131298016;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = 2131298368;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new RatingStarsBinding((LinearLayout) rootView, star1, star2, star3, scoreText,
          countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
