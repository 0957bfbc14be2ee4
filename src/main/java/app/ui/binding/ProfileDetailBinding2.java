/*
 * Binds the set_item_profile_detail layout, whose root must be a RelativeLayout. inflate inflates
 * the layout, adds it to a parent when asked and hands the tree to bind. bind looks up 26 child
 * views by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names its resource. Every lookup must succeed, yet only the root and
 * nine children are kept as public fields, so views such as the sex and star images or the tag
 * grid are not exposed by this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.qq.e.union.tt.R;
import com.garlerix.base.widget.TitleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileDetailBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the CircleImageView found under R.id.detail_avatar.
   */
  @NonNull
  public final CircleImageView civHeader;

  /**
   * Holds the RoundButton found under R.id.detail_action_button.
   */
  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final RecyclerView listView;

  /**
   * Holds the NestedScrollView found under R.id.scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  /**
   * Takes every view that bind resolves, in the order it looks them up, but assigns only those
   * with a matching field. A caller building this directly must still pass non-null views for all
   * 26 children.
   */
  public ProfileDetailBinding2(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull CircleImageView avatarImage,
      @NonNull ImageView sex1Image, @NonNull ImageView sex2Image, @NonNull ImageView sex3Image,
      @NonNull ImageView starImage, @NonNull GridLayout tagGrid, @NonNull LinearLayout actionLayout,
      @NonNull RoundButton actionButton, @NonNull LinearLayout panelLayout,
      @NonNull RecyclerView listView, @NonNull NestedScrollView contentScrollView,
      @NonNull TitleLayout titleLayout, @NonNull TextView mainText,
      @NonNull TextView subtitleLabelText, @NonNull TextView titleText,
      @NonNull TextView descriptionLabelText, @NonNull TextView priceLabelText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull TextView commonLabelText, @NonNull TextView customText,
      @NonNull TextView priceText, @NonNull TextView description1Text,
      @NonNull TextView description2Text, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.civHeader = avatarImage;
    this.actionButton = actionButton;
    this.listView = listView;
    // The NestedScrollView passed as contentScrollView becomes the scrollView field.
    this.scrollView = contentScrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater derive layout params
    // from parent without adding the view. The explicit addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.set_item_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailBinding2 bind(@NonNull View rootView) {
    // The first child view that is missing is reported by its id below.
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id
    // pointing at the view that was not found. For example, if R.id.sex2_image is absent, the
    // header, avatar and sex1 lookups succeed, the block exits at the sex2 check, and the message
    // ends with id/sex2_image.
    missingId: {
      // Lookups search the children of rootView, so the root's own id never satisfies one of them.
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.detail_avatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.sex1_image;
      ImageView sex1Image = ViewBindings.findChildViewById(rootView, id);
      if (sex1Image == null) {
        break missingId;
      }

      id = R.id.sex2_image;
      ImageView sex2Image = ViewBindings.findChildViewById(rootView, id);
      if (sex2Image == null) {
        break missingId;
      }

      id = R.id.sex3_image;
      ImageView sex3Image = ViewBindings.findChildViewById(rootView, id);
      if (sex3Image == null) {
        break missingId;
      }

      id = R.id.star_image;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.tag_grid;
      GridLayout tagGrid = ViewBindings.findChildViewById(rootView, id);
      if (tagGrid == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.detail_action_button;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.subtitle_label_text;
      TextView subtitleLabelText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabelText == null) {
        break missingId;
      }

      // titleText, subtitleText, descriptionText, priceText and footerText are the text views kept
      // as fields. The label, main, common, custom and numbered description texts are checked but
      // not stored.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_label_text;
      TextView descriptionLabelText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabelText == null) {
        break missingId;
      }

      id = R.id.price_label_text;
      TextView priceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.common_label_text;
      TextView commonLabelText = ViewBindings.findChildViewById(rootView, id);
      if (commonLabelText == null) {
        break missingId;
      }

      id = R.id.custom_text;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.description1_text;
      TextView description1Text = ViewBindings.findChildViewById(rootView, id);
      if (description1Text == null) {
        break missingId;
      }

      id = R.id.description2_text;
      TextView description2Text = ViewBindings.findChildViewById(rootView, id);
      if (description2Text == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a RelativeLayout
      // raises ClassCastException rather than the missing-view error.
      return new ProfileDetailBinding2((RelativeLayout) rootView, headerLayout, avatarImage,
          sex1Image, sex2Image, sex3Image, starImage, tagGrid, actionLayout, actionButton,
          panelLayout, listView, contentScrollView, titleLayout, mainText, subtitleLabelText,
          titleText, descriptionLabelText, priceLabelText, subtitleText, descriptionText,
          commonLabelText, customText, priceText, description1Text, description2Text, footerText);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
