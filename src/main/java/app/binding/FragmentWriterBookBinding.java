/*
 * Binds the fragment_writer_book layout, a LinearLayout root with thirteen required children.
 * These are a title TextView, a RecyclerView named banner and a NestedScrollView named
 * bannerContainer, a ScrollView, two RoundButtons, six more TextViews and a cover ImageView.
 * inflate produces the view tree, and bind resolves every child by id into the final fields. The
 * object is created only when all thirteen are found; otherwise bind throws and names the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * The constructor is private, so a FragmentWriterBookBinding exists only after bind has found
 * every child.
 */
public final class FragmentWriterBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final NestedScrollView bannerContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RoundButton createButton;

  @NonNull
  public final RoundButton walletButton;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView statsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView ivBookCover;

  /**
   * Seven of the thirteen view parameters are TextViews. Reordering them in the call at the end of
   * bind would compile but bind the wrong text views to names such as infoText and statsText.
   */
  private FragmentWriterBookBinding(@NonNull LinearLayout rootView, @NonNull TextView titleBar, @NonNull RecyclerView banner, @NonNull NestedScrollView bannerContainer, @NonNull ScrollView scrollView, @NonNull RoundButton createButton, @NonNull RoundButton walletButton, @NonNull TextView continueButton, @NonNull TextView moreButton, @NonNull TextView infoText, @NonNull TextView statsText, @NonNull TextView nameText, @NonNull TextView tvTips, @NonNull ImageView ivBookCover) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.scrollView = scrollView;
    this.createButton = createButton;
    this.walletButton = walletButton;
    this.continueButton = continueButton;
    this.moreButton = moreButton;
    this.infoText = infoText;
    this.statsText = statsText;
    this.nameText = nameText;
    this.tvTips = tvTips;
    this.ivBookCover = ivBookCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriterBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters; attaching is handled below so it
    // follows attachToParent.
    View root = inflater.inflate(R.layout.fragment_writer_book, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root has been attached, so a layout lacking a child throws with the
    // root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWriterBookBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the first missing view.
    int id;
    // Any break skips the constructor call and falls through to the exception below.
    missingId: {
      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.banner;
      // If banner is absent, title_bar has already been found, but that result is discarded. The
      // search stops with id equal to R.id.banner, and the eleven lookups after it are skipped.
      RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_container;
      NestedScrollView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.create_button;
      RoundButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.wallet_button;
      RoundButton walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.stats_text;
      TextView statsText = ViewBindings.findChildViewById(rootView, id);
      if (statsText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWriterBookBinding((LinearLayout) rootView, titleBar, banner, bannerContainer, scrollView, createButton, walletButton, continueButton, moreButton, infoText, statsText, nameText, tvTips, ivBookCover);
    }
    // getResourceName yields a package:id/entry string. For the banner example the message ends
    // with id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
