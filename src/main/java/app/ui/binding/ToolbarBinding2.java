/*
 * Binds the toolbar2 layout, exposing source-related views (a tips text, a source container with
 * count, current and other-source texts) and chapter-related views (a chapter container with count
 * and latest-chapter texts) under a LinearLayout root. inflate builds the tree and bind resolves
 * the eight views in a fixed order. bind returns a holder only when all eight are found; otherwise
 * it throws, naming the first missing id. The holder's fields are final and set only by the
 * private constructor.
 */
package app.ui.binding;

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

public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSourceTips;

  /**
   * A LinearLayout container; the source texts are looked up independently, so the binding does
   * not depend on them being its children.
   */
  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final TextView tvSourceCount;

  @NonNull
  public final TextView tvCurrentSource;

  @NonNull
  public final TextView tvOtherSources;

  /**
   * Chapter container, resolved separately from the chapter texts in the same way as llSource.
   */
  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvLatestChapter;

  /**
   * Private; the parameter order here fixes the argument order at the single call in bind.
   */
  private ToolbarBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvSourceTips,
      @NonNull LinearLayout llSource, @NonNull TextView tvSourceCount,
      @NonNull TextView tvCurrentSource, @NonNull TextView tvOtherSources,
      @NonNull LinearLayout llChapter, @NonNull TextView tvChapterCount,
      @NonNull TextView tvLatestChapter) {
    this.rootView = rootView;
    this.tvSourceTips = tvSourceTips;
    this.llSource = llSource;
    this.tvSourceCount = tvSourceCount;
    this.tvCurrentSource = tvCurrentSource;
    this.tvOtherSources = tvOtherSources;
    this.llChapter = llChapter;
    this.tvChapterCount = tvChapterCount;
    this.tvLatestChapter = tvLatestChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived LayoutParams until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand only when requested; a null parent together with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    int id;
    // The single-line ifs behave exactly like braced checks: each one leaves id on the view that
    // was not found and jumps to the throw.
    missingId: {
      id = R.id.tv_source_tips;
      TextView tvSourceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTips == null) break missingId;
      // ll_source is looked up after tv_source_tips, so if both are absent, the message names
      // tv_source_tips.
      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) break missingId;
      id = R.id.tv_source_count;
      TextView tvSourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceCount == null) break missingId;
      id = R.id.tv_current_source;
      TextView tvCurrentSource = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSource == null) break missingId;
      id = R.id.tv_other_sources;
      TextView tvOtherSources = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSources == null) break missingId;
      id = R.id.ll_chapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) break missingId;
      id = R.id.tv_chapter_count;
      TextView tvChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCount == null) break missingId;
      // The final lookup; a miss here still reports tv_latest_chapter even though all earlier
      // views resolved.
      id = R.id.tv_latest_chapter;
      TextView tvLatestChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestChapter == null) break missingId;
      // Several arguments are TextViews, so their order must follow the constructor exactly;
      // swapping two would still compile but would bind the wrong views.
      return new ToolbarBinding2((LinearLayout) rootView, tvSourceTips, llSource, tvSourceCount,
          tvCurrentSource, tvOtherSources, llChapter, tvChapterCount, tvLatestChapter);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
