/*
 * Binds a layout rooted at a FrameLayout containing an ImageView, a CircleImageView, two
 * LinearLayouts and two TextViews, collecting them in bind before construction. The first five
 * lookups share the id variable and the labelled-block break to report a missing view. The last
 * lookup uses a named R constant and throws on its own. Either way, no partly built binding is
 * returned.
 */
package app.ui.binding;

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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Holds the view the constructor receives as infoLayout, which bind supplies from its third
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout llAction;

  /**
   * The fourth parameter, infoLayout, is stored in the field rootLayout. Arguments follow bind's
   * lookup order.
   */
  public UserInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull CircleImageView avatarImage, @NonNull LinearLayout infoLayout,
      @NonNull TextView nameText, @NonNull TextView detailText,
      @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.rootLayout = infoLayout;
    this.nameText = nameText;
    this.detailText = detailText;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only informs layout parameters, and addView
    // below attaches when asked.
    View root = inflater.inflate(2131493280, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order and stop at the first view not found. If avatarImage were missing, id
   * would hold its id at the break, and infoLayout and the later views would not be searched.
   */
  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    missingId: {
      id = 2131296892;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131296905;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131297079;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131297917;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298178;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // This lookup does not assign id, so a break here would report detailText's id instead. It
      // therefore builds its message from its own id and throws directly.
      LinearLayout llAction =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.ll_action);
      if (llAction == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.ll_action)));
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new UserInfoBinding((FrameLayout) rootView, backgroundImage, avatarImage, infoLayout,
          nameText, detailText, llAction);
    }
    // Reached only by the five breaks above. The llAction lookup throws on its own and never
    // arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
