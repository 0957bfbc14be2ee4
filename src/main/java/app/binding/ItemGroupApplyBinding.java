/*
 * Gives typed access to the views of the item_group_apply layout: round avatar, name and reason
 * texts, and refuse and agree buttons under a LinearLayout root. Instances come only from bind,
 * reached directly or through inflate, so every field refers to a view that existed in the tree at
 * bind time.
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

public final class ItemGroupApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final RoundButton btnRefuse;

  @NonNull
  public final RoundButton btnAgree;

  private ItemGroupApplyBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvReason, @NonNull RoundButton btnRefuse, @NonNull RoundButton btnAgree) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.btnRefuse = btnRefuse;
    this.btnAgree = btnAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no layout parameters from a container, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent with false lets it shape layout parameters without adding the view; addView
    // below does that only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupApplyBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in field order; if btn_refuse is missing, the three views before it
    // are found, id stays R.id.btn_refuse and btn_agree is not searched.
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

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      RoundButton btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      RoundButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // The constructor is private, so this call is the only way instances are created; a root
      // that is not a LinearLayout fails the cast.
      return new ItemGroupApplyBinding((LinearLayout) rootView, ivAvatar, tvName, tvReason, btnRefuse, btnAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
