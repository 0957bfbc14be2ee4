/*
 * Resolves and holds the eleven required children of the read_finish layout under its LinearLayout
 * root. They are typed with the library widgets the layout uses, such as SwipeRecyclerView,
 * RoundButton, CircleImageView and BannerAdView. inflate builds the view tree, and bind checks
 * each ID in field order, so the instance it returns always has every field set. Nothing here
 * loads data, sets listeners or starts the banner; the binding only exposes references.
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
import com.ad.BannerAdView;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** The read-finish page of R.layout.read_finish: other books' list, the reading record with its share button, the header and the banner ad. */
public final class ReadFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvStartReadTime;

  @NonNull
  public final RoundButton rbShare;

  /**
   * Held as plain View, so only generic View calls are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BannerAdView bannerAdView;

  @NonNull
  public final LinearLayout viewStatusBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSecondAction;

  @NonNull
  public final TextView tvAction;

  private ReadFinishBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvStartReadTime, @NonNull RoundButton rbShare, @NonNull View line, @NonNull CircleImageView civHeader, @NonNull TextView tvName, @NonNull BannerAdView bannerAdView, @NonNull LinearLayout viewStatusBar, @NonNull ImageView ivClose, @NonNull TextView tvSecondAction, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvStartReadTime = tvStartReadTime;
    this.rbShare = rbShare;
    this.line = line;
    this.civHeader = civHeader;
    this.tvName = tvName;
    this.bannerAdView = bannerAdView;
    this.viewStatusBar = viewStatusBar;
    this.ivClose = ivClose;
    this.tvSecondAction = tvSecondAction;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_* attributes are not converted into layout params
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed to false because, when it is true, inflate returns parent rather than
    // the new root. The addView below attaches the root while root keeps pointing at the view bind
    // must search.
    View root = inflater.inflate(R.layout.read_finish, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadFinishBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves the failing ID in id. For example,
    // a layout without banner_ad_view passes the first six lookups and reports banner_ad_view.
    missingId: {
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_start_read_time;
      TextView tvStartReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartReadTime == null) {
        break missingId;
      }

      id = R.id.rb_share;
      RoundButton rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.banner_ad_view;
      BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      LinearLayout viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_second_action;
      TextView tvSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAction == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eleven children are found. A different
      // root type throws ClassCastException.
      return new ReadFinishBinding((LinearLayout) rootView, recyclerView, tvStartReadTime, rbShare, line, civHeader, tvName, bannerAdView, viewStatusBar, ivClose, tvSecondAction, tvAction);
    }
    // The resource name, in package:type/name form, lets the message identify which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
