/*
 * Binds fragment_my_message: a LinearLayout root holding five RelativeLayouts
 * (layout_system_notice, layout_remind, layout_follow, layout_like, layout_at), many TextViews,
 * the ImageView iv_ping_lun_img, and the LinearLayouts layout_at_comment and ll_content. inflate
 * creates the tree and forwards it to bind. bind searches all 25 ids in a fixed order and throws
 * on the first missing one, so a returned binding has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five layout_ containers with RelativeLayout type are cast to that type when bind finds
   * them.
   */
  @NonNull
  public final RelativeLayout layoutSystemNotice;

  @NonNull
  public final RelativeLayout layoutRemind;

  @NonNull
  public final RelativeLayout layoutFollow;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutAt;

  /**
   * Each of tv_system_notice_unread, tv_remind_unread, tv_at_unread, tv_like_unread and
   * tv_follow_unread is its own id, and each is checked separately.
   */
  @NonNull
  public final TextView tvSystemNoticeUnread;

  @NonNull
  public final TextView tvSystemNoticeTitle;

  @NonNull
  public final TextView tvSystemNoticeDesc;

  /**
   * tv_remind_unread, tv_remind_title and tv_remind_desc follow the same pattern as the three
   * tv_system_notice_ views; all six are TextViews.
   */
  @NonNull
  public final TextView tvRemindUnread;

  @NonNull
  public final TextView tvRemindTitle;

  @NonNull
  public final TextView tvRemindDesc;

  @NonNull
  public final TextView tvAtUnread;

  @NonNull
  public final TextView tvAtDesc;

  @NonNull
  public final TextView tvAtReply;

  /**
   * The only ImageView in this binding; iv_ping_lun_img must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivPingLunImg;

  @NonNull
  public final TextView tvAtCommentUser;

  @NonNull
  public final TextView tvAtCommentContent;

  /**
   * layout_at_comment is a LinearLayout, unlike the five RelativeLayout containers, so code
   * handling them together must not assume one type.
   */
  @NonNull
  public final LinearLayout layoutAtComment;

  @NonNull
  public final TextView tvLikeUnread;

  @NonNull
  public final TextView tvLikeUser;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvFollowUnread;

  @NonNull
  public final TextView tvFollowUser;

  @NonNull
  public final TextView tvFollowTitle;

  /**
   * ll_content is the last lookup in bind, so it is reported missing only when all 24 views before
   * it were found.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Parameters follow bind's lookup order. With long runs of TextView parameters, a misordered
   * argument would compile but attach the wrong view to a field.
   */
  private FragmentMyMessageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutSystemNotice, @NonNull RelativeLayout layoutRemind, @NonNull RelativeLayout layoutFollow, @NonNull RelativeLayout layoutLike, @NonNull RelativeLayout layoutAt, @NonNull TextView tvSystemNoticeUnread, @NonNull TextView tvSystemNoticeTitle, @NonNull TextView tvSystemNoticeDesc, @NonNull TextView tvRemindUnread, @NonNull TextView tvRemindTitle, @NonNull TextView tvRemindDesc, @NonNull TextView tvAtUnread, @NonNull TextView tvAtDesc, @NonNull TextView tvAtReply, @NonNull ImageView ivPingLunImg, @NonNull TextView tvAtCommentUser, @NonNull TextView tvAtCommentContent, @NonNull LinearLayout layoutAtComment, @NonNull TextView tvLikeUnread, @NonNull TextView tvLikeUser, @NonNull TextView tvLikeTitle, @NonNull TextView tvFollowUnread, @NonNull TextView tvFollowUser, @NonNull TextView tvFollowTitle, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.layoutSystemNotice = layoutSystemNotice;
    this.layoutRemind = layoutRemind;
    this.layoutFollow = layoutFollow;
    this.layoutLike = layoutLike;
    this.layoutAt = layoutAt;
    this.tvSystemNoticeUnread = tvSystemNoticeUnread;
    this.tvSystemNoticeTitle = tvSystemNoticeTitle;
    this.tvSystemNoticeDesc = tvSystemNoticeDesc;
    this.tvRemindUnread = tvRemindUnread;
    this.tvRemindTitle = tvRemindTitle;
    this.tvRemindDesc = tvRemindDesc;
    this.tvAtUnread = tvAtUnread;
    this.tvAtDesc = tvAtDesc;
    this.tvAtReply = tvAtReply;
    this.ivPingLunImg = ivPingLunImg;
    this.tvAtCommentUser = tvAtCommentUser;
    this.tvAtCommentContent = tvAtCommentContent;
    this.layoutAtComment = layoutAtComment;
    this.tvLikeUnread = tvLikeUnread;
    this.tvLikeUser = tvLikeUser;
    this.tvLikeTitle = tvLikeTitle;
    this.tvFollowUnread = tvFollowUnread;
    this.tvFollowUser = tvFollowUser;
    this.tvFollowTitle = tvFollowTitle;
    this.llContent = llContent;
  }

  /**
   * Returns the LinearLayout that bind was given, which is the same view the inflate overloads
   * produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so the root passed to bind is this layout's LinearLayout
    // even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_my_message, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true; the nullable annotation
      // covers only the detached case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns 25 nested null checks into a flat sequence, and each break leaves id
    // on the view just searched.
    missingId: {
      id = R.id.layout_system_notice;
      RelativeLayout layoutSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemNotice == null) {
        break missingId;
      }

      id = R.id.layout_remind;
      RelativeLayout layoutRemind = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemind == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      RelativeLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_like;
      RelativeLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_at;
      RelativeLayout layoutAt = ViewBindings.findChildViewById(rootView, id);
      if (layoutAt == null) {
        break missingId;
      }

      // Trace: with all five RelativeLayouts present but tv_system_notice_unread missing, the
      // method throws naming tv_system_notice_unread and performs no further lookups.
      id = R.id.tv_system_notice_unread;
      TextView tvSystemNoticeUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNoticeUnread == null) {
        break missingId;
      }

      id = R.id.tv_system_notice_title;
      TextView tvSystemNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_notice_desc;
      TextView tvSystemNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tv_remind_unread;
      TextView tvRemindUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindUnread == null) {
        break missingId;
      }

      id = R.id.tv_remind_title;
      TextView tvRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind_desc;
      TextView tvRemindDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindDesc == null) {
        break missingId;
      }

      // The next lookups are tv_at_unread, tv_at_desc, tv_at_reply, iv_ping_lun_img,
      // tv_at_comment_user, tv_at_comment_content and layout_at_comment.
      id = R.id.tv_at_unread;
      TextView tvAtUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvAtUnread == null) {
        break missingId;
      }

      id = R.id.tv_at_desc;
      TextView tvAtDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAtDesc == null) {
        break missingId;
      }

      id = R.id.tv_at_reply;
      TextView tvAtReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAtReply == null) {
        break missingId;
      }

      id = R.id.iv_ping_lun_img;
      // A view under iv_ping_lun_img that is not an ImageView fails the cast here, before the null
      // check runs.
      ImageView ivPingLunImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPingLunImg == null) {
        break missingId;
      }

      id = R.id.tv_at_comment_user;
      TextView tvAtCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAtCommentUser == null) {
        break missingId;
      }

      id = R.id.tv_at_comment_content;
      TextView tvAtCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAtCommentContent == null) {
        break missingId;
      }

      // Bound as LinearLayout, so a RelativeLayout under layout_at_comment would throw
      // ClassCastException.
      id = R.id.layout_at_comment;
      LinearLayout layoutAtComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtComment == null) {
        break missingId;
      }

      // The tv_like_ and tv_follow_ views follow; a missing tv_like_unread stops the search before
      // any tv_follow_ view is checked.
      id = R.id.tv_like_unread;
      TextView tvLikeUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeUnread == null) {
        break missingId;
      }

      id = R.id.tv_like_user;
      TextView tvLikeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeUser == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      TextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_unread;
      TextView tvFollowUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUnread == null) {
        break missingId;
      }

      id = R.id.tv_follow_user;
      TextView tvFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUser == null) {
        break missingId;
      }

      // tv_follow_title is the last TextView searched; only ll_content remains after it.
      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; the cast of the root to LinearLayout is the
      // last step that can fail.
      return new FragmentMyMessageBinding((LinearLayout) rootView, layoutSystemNotice, layoutRemind, layoutFollow, layoutLike, layoutAt, tvSystemNoticeUnread, tvSystemNoticeTitle, tvSystemNoticeDesc, tvRemindUnread, tvRemindTitle, tvRemindDesc, tvAtUnread, tvAtDesc, tvAtReply, ivPingLunImg, tvAtCommentUser, tvAtCommentContent, layoutAtComment, tvLikeUnread, tvLikeUser, tvLikeTitle, tvFollowUnread, tvFollowUser, tvFollowTitle, llContent);
    }
    // The exception is a NullPointerException carrying the resource name, ending in id/ll_content
    // if only that view is missing. By type alone, callers cannot tell it apart from an ordinary
    // null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
