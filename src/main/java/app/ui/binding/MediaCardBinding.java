/*
 * Binds a card layout with a RelativeLayout root holding an avatar, a frame, four thumbnails, an
 * action button and several TextViews. inflate builds the tree and hands it to bind. bind resolves
 * fourteen children by id in a fixed order, and every one of them is required. The first missing
 * child stops the sequence and raises an exception naming that child's resource, so a binding is
 * built only from a complete view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.internal.BaselineLayout;
import com.qq.e.union.tt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MediaCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView thumbnail1;

  @NonNull
  public final ImageView thumbnail2;

  @NonNull
  public final ImageView thumbnail3;

  @NonNull
  public final ImageView thumbnail4;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView countText;

  public MediaCardBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull FrameLayout frame, @NonNull ImageView thumbnail1, @NonNull ImageView thumbnail2,
      @NonNull ImageView thumbnail3, @NonNull ImageView thumbnail4,
      @NonNull BaselineLayout line, @NonNull LinearLayout linearLayout,
      @NonNull RoundButton actionButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView authorText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.frame = frame;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
    this.thumbnail3 = thumbnail3;
    this.thumbnail4 = thumbnail4;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the card's own root rather than the
    // parent. The parent argument still lets the inflater build suitable layout params.
    View root = inflater.inflate(2131493258, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null despite @Nullable, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the exception below.
    int id;
    missingId: {
      // Order matters for which id the exception names. The first failed lookup in this sequence
      // is the one reported, even if later children are missing too.
      id = 2131296602;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296793;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131296938;
      ImageView thumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail1 == null) {
        break missingId;
      }

      id = 2131297018;
      ImageView thumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail2 == null) {
        break missingId;
      }

      id = 2131297025;
      ImageView thumbnail3 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail3 == null) {
        break missingId;
      }

      id = 2131297026;
      ImageView thumbnail4 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail4 == null) {
        break missingId;
      }

      // Unlike the others, this id comes from an R class rather than a literal, but it is resolved
      // and checked the same way.
      id = R.id.line;
      // findChildViewById is generic, so the assignment infers BaselineLayout. A child of another
      // class under this id fails with ClassCastException at this assignment instead of breaking
      // out.
      BaselineLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131297270;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297580;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131298113;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298159;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The same id literal serves as nameText in FollowItemBinding and postsText in
      // ProfileHeaderBinding4. Lookups are scoped to rootView, so each binding finds the child in
      // its own tree.
      id = 2131298171;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131298378;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131298396;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed. The cast requires a
      // RelativeLayout root.
      return new MediaCardBinding((RelativeLayout) rootView, avatar, frame, thumbnail1, thumbnail2,
          thumbnail3, thumbnail4, line, linearLayout, actionButton, titleText, subtitleText,
          dateText, authorText, countText);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName yields
    // that child's name. For example, a missing countText reports the last id in the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
