/*
 * Binds the envelope layout to typed final fields. The layout's LinearLayout root holds two
 * FrameLayout containers, fl_un_open and fl_open, plus avatars, nickname and message texts, an
 * open button, a close icon and an open image. Callers can inflate the layout, which always ends
 * in bind, or pass an existing root straight to bind. bind looks up each required child in a fixed
 * order and either returns a fully populated instance or throws, so no field of a returned binding
 * is null. The instance holds no other state, and getRoot returns the root that bind received.
 */
package app.binding;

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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class EnvelopeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flUnOpen;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final TextView tvNickname2;

  @NonNull
  public final TextView tvMidou;

  @NonNull
  public final RoundButton btnOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView ivOpen;

  private EnvelopeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flUnOpen, @NonNull FrameLayout flOpen, @NonNull ImageView ivAvatar2, @NonNull TextView tvNickname2, @NonNull TextView tvMidou, @NonNull RoundButton btnOpen, @NonNull ImageView ivClose, @NonNull CircleImageView ivAvatar, @NonNull TextView tvNickname, @NonNull TextView tvMessage, @NonNull ImageView ivOpen) {
    this.rootView = rootView;
    this.flUnOpen = flUnOpen;
    this.flOpen = flOpen;
    this.ivAvatar2 = ivAvatar2;
    this.tvNickname2 = tvNickname2;
    this.tvMidou = tvMidou;
    this.btnOpen = btnOpen;
    this.ivClose = ivClose;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvMessage = tvMessage;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, while false keeps
    // the root detached. Attaching is then done explicitly below, so bind sees the same view
    // either way.
    View root = inflater.inflate(R.layout.envelope, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvelopeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view's id. For example, if fl_open is absent, the block exits with id equal to R.id.fl_open
    // and the nine later ids are never checked.
    missingId: {
      id = R.id.fl_un_open;
      FrameLayout flUnOpen = ViewBindings.findChildViewById(rootView, id);
      if (flUnOpen == null) {
        break missingId;
      }

      id = R.id.fl_open;
      FrameLayout flOpen = ViewBindings.findChildViewById(rootView, id);
      if (flOpen == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.tv_nickname2;
      TextView tvNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname2 == null) {
        break missingId;
      }

      id = R.id.tv_midou;
      TextView tvMidou = ViewBindings.findChildViewById(rootView, id);
      if (tvMidou == null) {
        break missingId;
      }

      id = R.id.btn_open;
      RoundButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException, after all eleven children were found.
      return new EnvelopeBinding((LinearLayout) rootView, flUnOpen, flOpen, ivAvatar2, tvNickname2, tvMidou, btnOpen, ivClose, ivAvatar, tvNickname, tvMessage, ivOpen);
    }
    // getResourceName turns the numeric id into its package:type/name form, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
