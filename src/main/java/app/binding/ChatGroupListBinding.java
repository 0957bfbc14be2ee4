/*
 * Binds the chat_group_list layout and its nineteen child views. These are a content LinearLayout;
 * for both apply and invite, three head image views plus name, description and count text views;
 * LinearLayouts for managing and adding groups; and two title text views. inflate creates the tree
 * and calls bind, which resolves every child by id in field order. It builds the holder only when
 * every lookup has returned a view. Callers read the children through public final fields and the
 * LinearLayout root through getRoot.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ChatGroupListBinding implements ViewBinding {
  /**
   * The root is private and typed LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llInvite;

  /**
   * The three apply heads are separate fields, not an array, so code filling them must address
   * ivApplyHead1, ivApplyHead2 and ivApplyHead3 one by one.
   */
  @NonNull
  public final ImageView ivApplyHead1;

  @NonNull
  public final ImageView ivApplyHead2;

  @NonNull
  public final ImageView ivApplyHead3;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyDesc;

  @NonNull
  public final TextView tvApplyCount;

  /**
   * The invite heads repeat the apply heads' pattern of three image views, under ids
   * iv_invite_head1 to iv_invite_head3.
   */
  @NonNull
  public final ImageView ivInviteHead1;

  @NonNull
  public final ImageView ivInviteHead2;

  @NonNull
  public final ImageView ivInviteHead3;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvInviteDesc;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final LinearLayout llManageGroup;

  @NonNull
  public final LinearLayout llAddGroup;

  @NonNull
  public final TextView tvManageTitle;

  @NonNull
  public final TextView tvJoinTitle;

  /**
   * Nineteen views plus the root are passed by position, and several share a type, so two
   * same-class arguments swapped would still type-check; the order must match the field list.
   */
  private ChatGroupListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull LinearLayout llApply, @NonNull LinearLayout llInvite, @NonNull ImageView ivApplyHead1, @NonNull ImageView ivApplyHead2, @NonNull ImageView ivApplyHead3, @NonNull TextView tvApplyName, @NonNull TextView tvApplyDesc, @NonNull TextView tvApplyCount, @NonNull ImageView ivInviteHead1, @NonNull ImageView ivInviteHead2, @NonNull ImageView ivInviteHead3, @NonNull TextView tvInviteName, @NonNull TextView tvInviteDesc, @NonNull TextView tvInviteCount, @NonNull LinearLayout llManageGroup, @NonNull LinearLayout llAddGroup, @NonNull TextView tvManageTitle, @NonNull TextView tvJoinTitle) {
    this.rootView = rootView;
    this.content = content;
    this.llApply = llApply;
    this.llInvite = llInvite;
    this.ivApplyHead1 = ivApplyHead1;
    this.ivApplyHead2 = ivApplyHead2;
    this.ivApplyHead3 = ivApplyHead3;
    this.tvApplyName = tvApplyName;
    this.tvApplyDesc = tvApplyDesc;
    this.tvApplyCount = tvApplyCount;
    this.ivInviteHead1 = ivInviteHead1;
    this.ivInviteHead2 = ivInviteHead2;
    this.ivInviteHead3 = ivInviteHead3;
    this.tvInviteName = tvInviteName;
    this.tvInviteDesc = tvInviteDesc;
    this.tvInviteCount = tvInviteCount;
    this.llManageGroup = llManageGroup;
    this.llAddGroup = llAddGroup;
    this.tvManageTitle = tvManageTitle;
    this.tvJoinTitle = tvJoinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the inflater ignores the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root; the flag is honoured
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the nineteen lookups break to the single error path; id is
    // reassigned before each lookup, so it always names the one that failed.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      // Head views are looked up in numeric order, so a layout without iv_apply_head2 and
      // iv_apply_head3 reports head2.
      id = R.id.iv_apply_head1;
      ImageView ivApplyHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyHead1 == null) {
        break missingId;
      }

      id = R.id.iv_apply_head2;
      ImageView ivApplyHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyHead2 == null) {
        break missingId;
      }

      id = R.id.iv_apply_head3;
      ImageView ivApplyHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyHead3 == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_desc;
      TextView tvApplyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDesc == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.iv_invite_head1;
      ImageView ivInviteHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteHead1 == null) {
        break missingId;
      }

      id = R.id.iv_invite_head2;
      ImageView ivInviteHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteHead2 == null) {
        break missingId;
      }

      id = R.id.iv_invite_head3;
      ImageView ivInviteHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteHead3 == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      TextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_invite_desc;
      TextView tvInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_count;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      // The last four lookups cover the manage and add group LinearLayouts and their titles;
      // tv_join_title is the final lookup that can break out.
      id = R.id.ll_manage_group;
      LinearLayout llManageGroup = ViewBindings.findChildViewById(rootView, id);
      if (llManageGroup == null) {
        break missingId;
      }

      id = R.id.ll_add_group;
      LinearLayout llAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (llAddGroup == null) {
        break missingId;
      }

      id = R.id.tv_manage_title;
      TextView tvManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManageTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_title;
      TextView tvJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and every one is non-null
      // here.
      return new ChatGroupListBinding((LinearLayout) rootView, content, llApply, llInvite, ivApplyHead1, ivApplyHead2, ivApplyHead3, tvApplyName, tvApplyDesc, tvApplyCount, ivInviteHead1, ivInviteHead2, ivInviteHead3, tvInviteName, tvInviteDesc, tvInviteCount, llManageGroup, llAddGroup, tvManageTitle, tvJoinTitle);
    }
    // getResourceName converts the failing id for the message. The exception type is
    // NullPointerException, so callers handling binding errors must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
