/*
 * Caches ten views of the topic_discuss_detail_header layout: a header image, a user name with
 * level and vip image views, publish, content, topic and discussion-name texts, an image container
 * and a FindDetailFollowButton. Instances come only from bind, called directly or at the end of
 * inflate. bind walks the ids in declaration order, and the first absent one aborts with a
 * NullPointerException carrying its resource name. The instance keeps nothing beyond the final
 * view references.
 */
package binding;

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
import com.mileno.book.common.bookfind.widget.FindDetailFollowButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class TopicDiscussDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvDiscussName;

  @NonNull
  public final LinearLayout llImage;

  /**
   * bind assigns the generic lookup result to this type. If the view under post_action_view is
   * some other class, that assignment throws ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final FindDetailFollowButton postActionView;

  /**
   * Private, so the only way in is bind, which passes arguments only after checking each for null.
   */
  private TopicDiscussDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView civHeader, @NonNull TextView tvUserName, @NonNull ImageView ivUserLevel, @NonNull ImageView ivUserVip, @NonNull TextView tvPublish, @NonNull TextView tvContent, @NonNull TextView tvTopic, @NonNull TextView tvDiscussName, @NonNull LinearLayout llImage, @NonNull FindDetailFollowButton postActionView) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.tvUserName = tvUserName;
    this.ivUserLevel = ivUserLevel;
    this.ivUserVip = ivUserVip;
    this.tvPublish = tvPublish;
    this.tvContent = tvContent;
    this.tvTopic = tvTopic;
    this.tvDiscussName = tvDiscussName;
    this.llImage = llImage;
    this.postActionView = postActionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDiscussDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDiscussDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters. Attaching is done separately below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_discuss_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDiscussDetailHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labeled block can report it.
    int id;
    missingId: {
      // Ten lookups follow, each in the same pattern of setting id, searching and breaking on
      // null. Example: if tv_content is missing, id is R.id.tv_content at the break, so tv_topic
      // and the later ids are never searched.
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

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_discuss_name;
      TextView tvDiscussName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussName == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.post_action_view;
      FindDetailFollowButton postActionView = ViewBindings.findChildViewById(rootView, id);
      if (postActionView == null) {
        break missingId;
      }

      // Runs only when all ten views were found; the root must be a LinearLayout for this cast.
      return new TopicDiscussDetailHeaderBinding((LinearLayout) rootView, civHeader, tvUserName, ivUserLevel, ivUserVip, tvPublish, tvContent, tvTopic, tvDiscussName, llImage, postActionView);
    }
    // The break lands here with id set to the failed lookup, and getResourceName converts it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
