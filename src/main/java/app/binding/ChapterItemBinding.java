/*
 * Binds the chapter_item layout, a LinearLayout root with a text view tv_chapter and an image view
 * iv_had_download. inflate builds it, and bind resolves both children or throws, naming the first
 * one it cannot find.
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

public final class ChapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final ImageView ivHadDownload;

  private ChapterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapter, @NonNull ImageView ivHadDownload) {
    this.rootView = rootView;
    this.tvChapter = tvChapter;
    this.ivHadDownload = ivHadDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so XML layout params on the
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chapter_item, parent, false);
    // A true flag with a null parent throws here; attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_chapter is tried before iv_had_download, so a layout lacking both reports tv_chapter.
    missingId: {
      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.iv_had_download;
      ImageView ivHadDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivHadDownload == null) {
        break missingId;
      }

      return new ChapterItemBinding((LinearLayout) rootView, tvChapter, ivHadDownload);
    }
    // Reached only after a break; the resource name of id goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
