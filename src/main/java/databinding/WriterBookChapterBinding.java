/*
 * Binds the writer_book_chapter layout: a LinearLayout root with a DslTabLayout, a ViewPager2 and
 * seven TextViews, namely title, summary, wordCount, tvVolume, tvPublishTime, tvPublishStatus and
 * tvRecovery. Either inflate overload produces the tree and hands it to bind, which resolves all
 * nine ids in one pass and stops at the first one that is absent. The tab layout and pager are
 * only referenced here; this class neither connects them nor supplies pages.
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
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class WriterBookChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView wordCount;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvPublishStatus;

  @NonNull
  public final TextView tvRecovery;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView summary;

  private WriterBookChapterBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull TextView wordCount, @NonNull TextView tvPublishTime, @NonNull TextView tvPublishStatus, @NonNull TextView tvRecovery, @NonNull TextView title, @NonNull TextView tvVolume, @NonNull TextView summary) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.wordCount = wordCount;
    this.tvPublishTime = tvPublishTime;
    this.tvPublishStatus = tvPublishStatus;
    this.tvRecovery = tvRecovery;
    this.title = title;
    this.tvVolume = tvVolume;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriterBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriterBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, not by the inflater, so parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.writer_book_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriterBookChapterBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, tab_layout first and summary last, with id set before
    // each. If only tv_recovery is absent, the first five succeed, the break leaves id at
    // tv_recovery, and title, tv_volume and summary are never searched.
    missingId: {
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.word_count;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_publish_status;
      TextView tvPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatus == null) {
        break missingId;
      }

      id = R.id.tv_recovery;
      TextView tvRecovery = ViewBindings.findChildViewById(rootView, id);
      if (tvRecovery == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // The root is cast only once all nine children exist; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new WriterBookChapterBinding((LinearLayout) rootView, tabLayout, viewPager, wordCount, tvPublishTime, tvPublishStatus, tvRecovery, title, tvVolume, summary);
    }
    // getResourceName turns the stored id into a readable name, such as package:id/tv_recovery,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
