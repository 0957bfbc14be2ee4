/*
 * Binds publish_chapter: a LinearLayout root with book, chapter, volume and word-count texts, a
 * timed-publish switch, a publish-time row and text, publish and done buttons, publish and
 * publish-success LinearLayouts, and a plain content view. inflate creates the tree, and bind
 * resolves all twelve children by ID before building the binding. Either every field is set, or a
 * NullPointerException names the first missing ID. The binding changes no visibility or state; it
 * only holds references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PublishChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View content;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final SwitchCompat switchTimedPublish;

  @NonNull
  public final LinearLayout llPublishTime;

  @NonNull
  public final RoundButton btnPublish;

  @NonNull
  public final RoundButton btnDone;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llPublishSuccess;

  private PublishChapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPublishTime, @NonNull View content, @NonNull TextView tvBookName, @NonNull TextView tvChapterName, @NonNull TextView tvVolume, @NonNull TextView tvWordCount, @NonNull SwitchCompat switchTimedPublish, @NonNull LinearLayout llPublishTime, @NonNull RoundButton btnPublish, @NonNull RoundButton btnDone, @NonNull LinearLayout llPublish, @NonNull LinearLayout llPublishSuccess) {
    this.rootView = rootView;
    this.tvPublishTime = tvPublishTime;
    this.content = content;
    this.tvBookName = tvBookName;
    this.tvChapterName = tvChapterName;
    this.tvVolume = tvVolume;
    this.tvWordCount = tvWordCount;
    this.switchTimedPublish = switchTimedPublish;
    this.llPublishTime = llPublishTime;
    this.btnPublish = btnPublish;
    this.btnDone = btnDone;
    this.llPublish = llPublish;
    this.llPublishSuccess = llPublishSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent straight to inflate would make it return parent instead of the layout
    // root when true, and bind would then cast and search the wrong view. Inflating detached and
    // calling addView keeps root pointing at the layout's own root.
    View root = inflater.inflate(R.layout.publish_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishChapterBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in declaration order, and the first miss breaks out with id set to that
    // ID. For example, a layout without switch_timed_publish passes the first six checks and
    // reports switch_timed_publish, never reaching ll_publish_time or anything later.
    missingId: {
      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // This is the app's own R.id.content, not android.R.id.content, so the search is for the
      // layout's child view and not for the window's content frame.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.switch_timed_publish;
      SwitchCompat switchTimedPublish = ViewBindings.findChildViewById(rootView, id);
      if (switchTimedPublish == null) {
        break missingId;
      }

      id = R.id.ll_publish_time;
      LinearLayout llPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (llPublishTime == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      RoundButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_done;
      RoundButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.ll_publish_success;
      LinearLayout llPublishSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llPublishSuccess == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is unchecked. A different root type fails here only
      // after every child lookup has passed.
      return new PublishChapterBinding((LinearLayout) rootView, tvPublishTime, content, tvBookName, tvChapterName, tvVolume, tvWordCount, switchTimedPublish, llPublishTime, btnPublish, btnDone, llPublish, llPublishSuccess);
    }
    // Converts the failing numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
