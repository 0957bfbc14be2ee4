/*
 * Binds a LinearLayout-rooted layout showing three numbered circular avatars and three numbered
 * text labels as six final typed fields. bind resolves the three images first and then the three
 * labels, and throws a NullPointerException naming the first absent id instead of returning a
 * binding with an empty slot.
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

public final class ThreeAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivFans1;

  @NonNull
  public final CircleImageView ivFans2;

  @NonNull
  public final CircleImageView ivFans3;

  @NonNull
  public final TextView tvFans1;

  @NonNull
  public final TextView tvFans2;

  @NonNull
  public final TextView tvFans3;

  /**
   * Parameter order is images 1 to 3, then labels 1 to 3; since the three of each share a type, a
   * swapped argument compiles but binds the wrong view.
   */
  public ThreeAvatarBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivFans1,
      @NonNull CircleImageView ivFans2, @NonNull CircleImageView ivFans3, @NonNull TextView tvFans1,
      @NonNull TextView tvFans2, @NonNull TextView tvFans3) {
    this.rootView = rootView;
    this.ivFans1 = ivFans1;
    this.ivFans2 = ivFans2;
    this.ivFans3 = ivFans3;
    this.tvFans1 = tvFans1;
    this.tvFans2 = tvFans2;
    this.tvFans3 = tvFans3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the inflater never attaches, so when
    // attachToParent is true the root is added by the addView call below, which requires a
    // non-null parent.
    View root = inflater.inflate(2131493311, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id; for example, if only
    // the second label is missing, the three images and the first label resolve, and the error
    // names the id set just before tvFans2 is looked up.
    missingId: {
      id = 2131296959;
      CircleImageView ivFans1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFans1 == null) {
        break missingId;
      }

      id = 2131296960;
      CircleImageView ivFans2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFans2 == null) {
        break missingId;
      }

      id = 2131296961;
      CircleImageView ivFans3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFans3 == null) {
        break missingId;
      }

      id = 2131297926;
      TextView tvFans1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFans1 == null) {
        break missingId;
      }

      id = 2131298019;
      TextView tvFans2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFans2 == null) {
        break missingId;
      }

      id = 2131298178;
      TextView tvFans3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFans3 == null) {
        break missingId;
      }

      return new ThreeAvatarBinding((LinearLayout) rootView, ivFans1, ivFans2, ivFans3, tvFans1,
          tvFans2, tvFans3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
