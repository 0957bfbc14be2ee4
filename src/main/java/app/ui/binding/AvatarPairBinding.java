/*
 * Wraps one inflated layout rooted in a LinearLayout and exposes its two CircleImageView avatars
 * and two TextViews as final fields. Both inflate overloads end in bind. bind is the only place
 * that finds the children and builds an instance, so a binding either has every field set or is
 * never created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadMe;

  @NonNull
  public final CircleImageView rightCircleImage;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Stores the views as passed, with leftCircleImage kept in the field ivHeadMe. A caller that
   * skips bind gets no check that the views are present.
   */
  public AvatarPairBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView leftCircleImage, @NonNull CircleImageView rightCircleImage,
      @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.ivHeadMe = leftCircleImage;
    this.rightCircleImage = rightCircleImage;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only shapes the layout params and bind
    // always receives the layout root itself. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(2131493171, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarPairBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = 2131297039;
      CircleImageView leftCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (leftCircleImage == null) {
        break missingId;
      }

      // This view is required as well. Without it bind throws.
      id = 2131297040;
      CircleImageView rightCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (rightCircleImage == null) {
        break missingId;
      }

      id = 2131298444;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = 2131298476;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new AvatarPairBinding((LinearLayout) rootView, leftCircleImage, rightCircleImage,
          leftText, rightText);
    }
    // id still holds the value of the lookup that broke out. If the avatars and leftText are found
    // but rightText is not, the message names rightText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
