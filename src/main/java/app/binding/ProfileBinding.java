/*
 * Binds a LinearLayout-rooted profile layout holding 27 child views: four CircleImageViews, five
 * FrameLayouts, two LinearLayouts, a RoundButton, a RecyclerView, a ScrollView, a
 * NestedScrollView, eight TextViews, a RelativeLayout and three ImageViews. bind resolves them in
 * two phases. The first twenty go through the labeled block that records the failing id, and the
 * last seven use named resource ids with their own throws. Either way a missing view ends in
 * NullPointerException naming its resource, and only a fully resolved set reaches the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

import de.hdodenhof.circleimageview.CircleImageView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * civHeader and the three avatar fields hold the four CircleImageViews in lookup order.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final CircleImageView thirdAvatar;

  @NonNull
  public final CircleImageView fourthAvatar;

  /**
   * flPerson1 and flPerson2 hold the first two border FrameLayouts from the constructor.
   * llTopThree is a FrameLayout too, and holds the third.
   */
  @NonNull
  public final FrameLayout flPerson1;

  @NonNull
  public final FrameLayout flPerson2;

  @NonNull
  public final FrameLayout llTopThree;

  /**
   * flPerson3 is a LinearLayout taken from the constructor's scrollContent parameter, not one of
   * the FrameLayouts.
   */
  @NonNull
  public final LinearLayout flPerson3;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final LinearLayout thirdFrame;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * scrollView is a platform ScrollView, separate from the NestedScrollView held in svContent.
   * Both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The label fields take the eight TextView parameters in order. thirdLabel holds sampleLabel1,
   * firstLabel holds sampleLabel10, tvRule holds sampleLabel11 and secondLabel holds sampleLabel2,
   * so the numbers in the field names do not follow lookup order.
   */
  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  /**
   * secondFrame and firstFrame are resolved by named ids in the second phase of bind, after all
   * twenty first-phase lookups have succeeded.
   */
  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final RelativeLayout rlMyInfo;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * civHeader1, civHeader3 and civHeader2 are plain ImageViews, separate from the CircleImageView
   * field civHeader. The constructor takes them in the order 1, 3, 2.
   */
  @NonNull
  public final ImageView civHeader1;

  @NonNull
  public final ImageView civHeader3;

  @NonNull
  public final ImageView civHeader2;

  /**
   * Takes all 27 views positionally with no checks. A caller other than bind must pass them in
   * exactly this order: several neighbouring parameters share a type, so a swap would still
   * compile and silently bind the wrong view.
   */
  public ProfileBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView sampleImage1,
      @NonNull CircleImageView sampleImage2, @NonNull CircleImageView sampleImage3,
      @NonNull CircleImageView sampleImage4,
      @NonNull FrameLayout sampleImageBorderLayout1,
      @NonNull FrameLayout sampleImageBorderLayout2,
      @NonNull FrameLayout sampleImageBorderLayout3, @NonNull LinearLayout scrollContent,
      @NonNull RoundButton sectionTab, @NonNull LinearLayout tagContainer,
      @NonNull RecyclerView tagList, @NonNull ScrollView verticalScroll,
      @NonNull TextView sampleLabel1, @NonNull TextView sampleLabel10,
      @NonNull TextView sampleLabel11, @NonNull TextView sampleLabel2,
      @NonNull TextView sampleLabel4, @NonNull TextView sampleLabel5,
      @NonNull TextView sampleLabel6, @NonNull TextView sampleLabel7,
      @NonNull FrameLayout secondFrame,
      @NonNull FrameLayout firstFrame,
      @NonNull RelativeLayout rlMyInfo,
      @NonNull NestedScrollView svContent,
      @NonNull ImageView civHeader1,
      @NonNull ImageView civHeader3,
      @NonNull ImageView civHeader2) {
    this.rootView = rootView;
    this.civHeader = sampleImage1;
    this.secondAvatar = sampleImage2;
    this.thirdAvatar = sampleImage3;
    this.fourthAvatar = sampleImage4;
    this.flPerson1 = sampleImageBorderLayout1;
    this.flPerson2 = sampleImageBorderLayout2;
    this.llTopThree = sampleImageBorderLayout3;
    this.flPerson3 = scrollContent;
    this.actionButton = sectionTab;
    this.thirdFrame = tagContainer;
    this.rvItems = tagList;
    this.scrollView = verticalScroll;
    this.thirdLabel = sampleLabel1;
    this.firstLabel = sampleLabel10;
    this.tvRule = sampleLabel11;
    this.secondLabel = sampleLabel2;
    this.fourthLabel = sampleLabel4;
    this.fifthLabel = sampleLabel5;
    this.sixthLabel = sampleLabel6;
    this.seventhLabel = sampleLabel7;
    this.secondFrame = secondFrame;
    this.firstFrame = firstFrame;
    this.rlMyInfo = rlMyInfo;
    this.svContent = svContent;
    this.civHeader1 = civHeader1;
    this.civHeader3 = civHeader3;
    this.civHeader2 = civHeader2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, which then
   * requires parent to be non-null.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493110, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The twenty lookups here share one failure exit. For example, if the four CircleImageViews
    // and the three FrameLayouts are found but the LinearLayout at the eighth lookup is not, id
    // holds that eighth id and none of the later lookups run.
    missingId: {
      id = 2131296616;
      CircleImageView sampleImage1 = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage1 == null) {
        break missingId;
      }

      id = 2131296617;
      CircleImageView sampleImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage2 == null) {
        break missingId;
      }

      id = 2131296618;
      CircleImageView sampleImage3 = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage3 == null) {
        break missingId;
      }

      id = 2131296619;
      CircleImageView sampleImage4 = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage4 == null) {
        break missingId;
      }

      id = 2131296822;
      FrameLayout sampleImageBorderLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sampleImageBorderLayout1 == null) {
        break missingId;
      }

      id = 2131296823;
      FrameLayout sampleImageBorderLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sampleImageBorderLayout2 == null) {
        break missingId;
      }

      id = 2131296824;
      FrameLayout sampleImageBorderLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (sampleImageBorderLayout3 == null) {
        break missingId;
      }

      id = 2131297317;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = 2131297657;
      RoundButton sectionTab = ViewBindings.findChildViewById(rootView, id);
      if (sectionTab == null) {
        break missingId;
      }

      id = 2131297719;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = 2131297760;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = 2131297894;
      ScrollView verticalScroll = ViewBindings.findChildViewById(rootView, id);
      if (verticalScroll == null) {
        break missingId;
      }

      // The eight TextView lookups follow ascending ids. The first one absent ends the block
      // before any second-phase lookup starts.
      id = 2131298282;
      TextView sampleLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (sampleLabel1 == null) {
        break missingId;
      }

      id = 2131298285;
      TextView sampleLabel10 = ViewBindings.findChildViewById(rootView, id);
      if (sampleLabel10 == null) {
        break missingId;
      }

      id = 2131298286;
      TextView sampleLabel11 = ViewBindings.findChildViewById(rootView, id);
      if (sampleLabel11 == null) {
        break missingId;
      }

      id = 2131298287;
      TextView sampleLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (sampleLabel2 == null) {
        break missingId;
      }

      id = 2131298395;
      TextView sampleLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (sampleLabel4 == null) {
        break missingId;
      }

      id = 2131298396;
      TextView sampleLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (sampleLabel5 == null) {
        break missingId;
      }

      id = 2131298397;
      TextView sampleLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (sampleLabel6 == null) {
        break missingId;
      }

      id = 2131298407;
      TextView sampleLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (sampleLabel7 == null) {
        break missingId;
      }

      // From here the lookups use named resource ids and throw inside the block instead of
      // breaking out. Each message names its own view, and the id variable stays at the last value
      // set above.
      FrameLayout secondFrame =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.second_frame);
      if (secondFrame == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.second_frame)));
      }

      FrameLayout firstFrame =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.first_frame);
      if (firstFrame == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.first_frame)));
      }

      RelativeLayout rlMyInfo =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.rl_my_info);
      if (rlMyInfo == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.rl_my_info)));
      }

      // svContent must be a NestedScrollView; it is required alongside the ScrollView resolved
      // earlier.
      NestedScrollView svContent =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.sv_content);
      if (svContent == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.sv_content)));
      }

      ImageView civHeader1 =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.civ_header1);
      if (civHeader1 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.civ_header1)));
      }

      ImageView civHeader3 =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.civ_header3);
      if (civHeader3 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.civ_header3)));
      }

      ImageView civHeader2 =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.civ_header2);
      if (civHeader2 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.civ_header2)));
      }

      // All 27 references are passed in the constructor's order, and the cast requires the root to
      // be a LinearLayout.
      return new ProfileBinding((LinearLayout) rootView, sampleImage1, sampleImage2, sampleImage3,
          sampleImage4, sampleImageBorderLayout1, sampleImageBorderLayout2,
          sampleImageBorderLayout3, scrollContent, sectionTab, tagContainer, tagList, verticalScroll,
          sampleLabel1, sampleLabel10, sampleLabel11, sampleLabel2, sampleLabel4, sampleLabel5, sampleLabel6, sampleLabel7,
          secondFrame, firstFrame, rlMyInfo, svContent, civHeader1, civHeader3, civHeader2);
    }
    // Runs only after a break from the first phase. getResourceName turns the recorded id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
