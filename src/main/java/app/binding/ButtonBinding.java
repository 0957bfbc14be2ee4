/*
 * Binds the layout named button, which holds twelve child views: two RoundButton controls, image
 * views, text views and a LinearLayout. inflate turns the resource into a view tree and hands its
 * root to bind. bind resolves each child by id in field order, and only when all are found does it
 * build the holder through the private constructor. Callers use the public final fields, and
 * getRoot returns the LinearLayout root.
 */
package app.binding;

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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionButton and button use the imported RoundButton class, so the ids action_button and
   * button must resolve to that class or a subclass.
   */
  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final RoundButton button;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final TextView tvDiscussName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTopic;

  /**
   * ivFav is typed TextView, so the view under iv_fav must be a TextView or a subclass for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final TextView ivFav;

  /**
   * flImage is held as a LinearLayout; a view of any other class under fl_image makes bind throw a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout flImage;

  private ButtonBinding(@NonNull LinearLayout rootView, @NonNull RoundButton actionButton, @NonNull RoundButton button, @NonNull ImageView civHeader, @NonNull TextView tvUserName, @NonNull ImageView ivUserLevel, @NonNull ImageView ivUserVip, @NonNull TextView tvDiscussName, @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvTopic, @NonNull TextView ivFav, @NonNull LinearLayout flImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.button = button;
    this.civHeader = civHeader;
    this.tvUserName = tvUserName;
    this.ivUserLevel = ivUserLevel;
    this.ivUserVip = ivUserVip;
    this.tvDiscussName = tvDiscussName;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvTopic = tvTopic;
    this.ivFav = ivFav;
    this.flImage = flImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done just after by addView, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so on the first null the break leaves it pointing at the
    // absent view; all twelve lookups run only when none fail.
    missingId: {
      id = R.id.action_button;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.button;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.tv_discuss_name;
      TextView tvDiscussName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      TextView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.fl_image;
      LinearLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      // All twelve views are non-null at this point; the cast of rootView assumes the layout root
      // is a LinearLayout.
      return new ButtonBinding((LinearLayout) rootView, actionButton, button, civHeader, tvUserName, ivUserLevel, ivUserVip, tvDiscussName, tvContent, tvLikeCount, tvTopic, ivFav, flImage);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
