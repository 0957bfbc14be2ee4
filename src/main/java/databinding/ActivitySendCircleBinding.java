/*
 * Binds the activity_send_circle layout, a LinearLayout root with seventeen named children. They
 * are three LinearLayout rows each paired with a TextView (reward, book, bound topic), two
 * RecyclerViews, a content EditText, six ImageViews, an EmojiPanelView and a count TextView.
 * inflate inflates the layout and hands its root to bind, which resolves every child in field
 * order and returns a binding only when all seventeen are found. Any missing child ends the run
 * with a NullPointerException naming that child's id, so callers never see a partly filled
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import com.mileno.book.widget.EmojiPanelView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivitySendCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final LinearLayout llBindTopic;

  @NonNull
  public final TextView tvBindTopic;

  @NonNull
  public final RecyclerView rvPicList;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvHotTopic;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivPicture;

  /**
   * The binding only finds this view by id and holds the reference; it calls nothing on it.
   */
  @NonNull
  public final EmojiPanelView emojiView;

  @NonNull
  public final TextView tvCount;

  private ActivitySendCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReward, @NonNull TextView tvReward, @NonNull LinearLayout llBook, @NonNull TextView tvBook, @NonNull LinearLayout llBindTopic, @NonNull TextView tvBindTopic, @NonNull RecyclerView rvPicList, @NonNull EditText etContent, @NonNull RecyclerView rvHotTopic, @NonNull ImageView ivTopic, @NonNull ImageView ivKeyboard, @NonNull ImageView ivEmoji, @NonNull ImageView ivReward, @NonNull ImageView ivBook, @NonNull ImageView ivPicture, @NonNull EmojiPanelView emojiView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.llReward = llReward;
    this.tvReward = tvReward;
    this.llBook = llBook;
    this.tvBook = tvBook;
    this.llBindTopic = llBindTopic;
    this.tvBindTopic = tvBindTopic;
    this.rvPicList = rvPicList;
    this.etContent = etContent;
    this.rvHotTopic = rvHotTopic;
    this.ivTopic = ivTopic;
    this.ivKeyboard = ivKeyboard;
    this.ivEmoji = ivEmoji;
    this.ivReward = ivReward;
    this.ivBook = ivBook;
    this.ivPicture = ivPicture;
    this.emojiView = emojiView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent only for layout params. Attaching is done by the addView below,
    // which runs when attachToParent is true and fails with a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_send_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCircleBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups share this block's single exit. Each null result breaks out with id set to
    // the child just tried, so the earliest missing child in field order is the one reported.
    missingId: {
      id = R.id.ll_reward;
      // Every lookup assigns to a typed local. A view with the right id but the wrong class throws
      // ClassCastException at that line rather than reaching the missing-id message.
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.ll_bind_topic;
      LinearLayout llBindTopic = ViewBindings.findChildViewById(rootView, id);
      if (llBindTopic == null) {
        break missingId;
      }

      id = R.id.tv_bind_topic;
      TextView tvBindTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTopic == null) {
        break missingId;
      }

      id = R.id.rv_pic_list;
      RecyclerView rvPicList = ViewBindings.findChildViewById(rootView, id);
      if (rvPicList == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_hot_topic;
      RecyclerView rvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTopic == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // For example, if only emoji_view were absent, the fifteen lookups before it succeed and the
      // error names emoji_view; tv_count is never checked.
      id = R.id.emoji_view;
      EmojiPanelView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given a LinearLayout. The
      // constructor then stores each view in the final field of the same name.
      return new ActivitySendCircleBinding((LinearLayout) rootView, llReward, tvReward, llBook, tvBook, llBindTopic, tvBindTopic, rvPicList, etContent, rvHotTopic, ivTopic, ivKeyboard, ivEmoji, ivReward, ivBook, ivPicture, emojiView, tvCount);
    }
    // getResourceName renders the failed id as package:type/name, so the message gives the view's
    // id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
