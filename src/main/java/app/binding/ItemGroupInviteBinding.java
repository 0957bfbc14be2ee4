/*
 * Gives typed access to the round avatar, name and group name texts, and reject and accept buttons
 * of the item_group_invite layout, held under a LinearLayout root. bind is the single point where
 * an instance is built; the inflate methods feed it a fresh tree and it rejects any tree lacking
 * one of the five children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemGroupInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final RoundButton btnReject;

  @NonNull
  public final RoundButton btnAccept;

  private ItemGroupInviteBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvGroupName, @NonNull RoundButton btnReject, @NonNull RoundButton btnAccept) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvGroupName = tvGroupName;
    this.btnReject = btnReject;
    this.btnAccept = btnAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done explicitly, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_group_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInviteBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view sought, so on a break it points at the first
    // missing child; a tree without tv_group_name reports tv_group_name, and the two buttons are
    // never searched.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      RoundButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      RoundButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      return new ItemGroupInviteBinding((LinearLayout) rootView, ivAvatar, tvName, tvGroupName, btnReject, btnAccept);
    }
    // The numeric id becomes its package:id/name string so the thrown NullPointerException names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
