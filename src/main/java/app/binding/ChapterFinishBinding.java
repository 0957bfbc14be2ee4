/*
 * Binds the chapter_finish layout: a LinearLayout root holding a LinearLayout with id content and
 * three text views. inflate creates the tree and calls bind, which finds each child by id and
 * builds the holder. If any child cannot be found, bind throws instead.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ChapterFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * content is a LinearLayout found under the root by id and is separate from the root itself,
   * which is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvContent;

  private ChapterFinishBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TextView tvWordCount, @NonNull TextView tvVolume, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.content = content;
    this.tvWordCount = tvWordCount;
    this.tvVolume = tvVolume;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape layout params; since attach is false, the inflater returns
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.chapter_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterFinishBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup wins: if content and tv_volume are both absent, id still holds content
    // when the break runs, so the message names content.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws a
      // ClassCastException here.
      return new ChapterFinishBinding((LinearLayout) rootView, content, tvWordCount, tvVolume, tvContent);
    }
    // The resource name is looked up only on this failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
