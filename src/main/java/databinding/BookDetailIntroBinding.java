/*
 * Binds the book_detail_intro layout, a LinearLayout root with two nested LinearLayouts and seven
 * text views, to public final fields. A view tree comes either from an inflate overload or from
 * the caller and goes through bind. bind checks all nine IDs before it builds the object, so a
 * returned instance never has a null field. Any missing view stops the binding with an exception
 * that names that view's resource.
 */
package databinding;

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

public final class BookDetailIntroBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvLatestChapter;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final TextView tvSourceCount;

  @NonNull
  public final TextView tvCurrentSource;

  @NonNull
  public final TextView tvOtherSources;

  @NonNull
  public final TextView tvChangeSource;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has produced
   * a non-null view.
   */
  private BookDetailIntroBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChapter, @NonNull TextView tvChapterCount, @NonNull TextView tvLatestChapter, @NonNull TextView tvUpdateTime, @NonNull LinearLayout llSource, @NonNull TextView tvSourceCount, @NonNull TextView tvCurrentSource, @NonNull TextView tvOtherSources, @NonNull TextView tvChangeSource) {
    this.rootView = rootView;
    this.llChapter = llChapter;
    this.tvChapterCount = tvChapterCount;
    this.tvLatestChapter = tvLatestChapter;
    this.tvUpdateTime = tvUpdateTime;
    this.llSource = llSource;
    this.tvSourceCount = tvSourceCount;
    this.tvCurrentSource = tvCurrentSource;
    this.tvOtherSources = tvOtherSources;
    this.tvChangeSource = tvChangeSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is added by the
    // explicit addView below, after inflation has applied the parent's LayoutParams.
    View root = inflater.inflate(R.layout.book_detail_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // Returning from inside the block skips that path.
    missingId: {
      id = R.id.ll_chapter;
      // findChildViewById searches the views below rootView, so IDs nested inside llChapter or
      // llSource are found as well.
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.tv_chapter_count;
      TextView tvChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCount == null) {
        break missingId;
      }

      id = R.id.tv_latest_chapter;
      TextView tvLatestChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestChapter == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.tv_source_count;
      TextView tvSourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceCount == null) {
        break missingId;
      }

      id = R.id.tv_current_source;
      TextView tvCurrentSource = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSource == null) {
        break missingId;
      }

      id = R.id.tv_other_sources;
      TextView tvOtherSources = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSources == null) {
        break missingId;
      }

      // The lookups run in field order. When several views are missing, only the first one in this
      // order is reported.
      id = R.id.tv_change_source;
      TextView tvChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSource == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new BookDetailIntroBinding((LinearLayout) rootView, llChapter, tvChapterCount, tvLatestChapter, tvUpdateTime, llSource, tvSourceCount, tvCurrentSource, tvOtherSources, tvChangeSource);
    }
    // id holds the ID of the lookup that broke out. Its resource name gives the exception a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
