/*
 * Binds the fragment_profile4 layout, rooted at a LinearLayout, to typed fields: four circular
 * avatars, three frames, two linear sections, an action button, a RecyclerView, a ScrollView and
 * eight text views. inflate builds the tree and passes its root to bind, which resolves twenty
 * required children in a fixed order and then calls the constructor with them in the same order.
 * If any child is absent, bind stops at that one and throws an exception naming its resource id,
 * so no binding is built with a null view. All fields are final and set once by the constructor.
 */
package app.ui.binding;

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
import com.mileno.book.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader1;

  @NonNull
  public final CircleImageView civHeader2;

  @NonNull
  public final CircleImageView civHeader3;

  /**
   * civHeader is filled from the view with id avatar_4, the fourth avatar looked up, not the
   * first.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * tvRule holds the view with id tv_8, the last text view bound.
   */
  @NonNull
  public final TextView tvRule;

  /**
   * Parameters are positional and many share a type, so bind must pass them in exactly this order.
   * Swapping two TextView or FrameLayout arguments would still compile and point fields at the
   * wrong views.
   */
  public ProfileBinding4(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarOne,
      @NonNull CircleImageView avatarTwo, @NonNull CircleImageView avatarThree,
      @NonNull CircleImageView avatarFour, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree,
      @NonNull LinearLayout itemLayout, @NonNull RoundButton actionButton,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView textEight) {
    this.rootView = rootView;
    this.civHeader1 = avatarOne;
    this.civHeader2 = avatarTwo;
    this.civHeader3 = avatarThree;
    this.civHeader = avatarFour;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.itemLayout = itemLayout;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.rvItems = recyclerView;
    this.svContent = scrollView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.tvRule = textEight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding4 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
    // true, the root is added to parent afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding4 bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order and stop at the first null; id keeps the id of that failed
    // lookup when control leaves the block.
    missingId: {
      id = R.id.avatar_1;
      // ViewBindings.findChildViewById searches the views below rootView, so each id must exist
      // inside this layout's tree; a view with the same id elsewhere in the window is not found.
      CircleImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      CircleImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }

      id = R.id.avatar_3;
      CircleImageView avatarThree = ViewBindings.findChildViewById(rootView, id);
      if (avatarThree == null) {
        break missingId;
      }

      id = R.id.avatar_4;
      CircleImageView avatarFour = ViewBindings.findChildViewById(rootView, id);
      if (avatarFour == null) {
        break missingId;
      }

      id = R.id.frame_1;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frame_2;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.frame_3;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.btn_action;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      // Passes the root, cast to LinearLayout, followed by the twenty found children in
      // constructor order. The cast throws ClassCastException if the layout's root is another
      // type.
      return new ProfileBinding4((LinearLayout) rootView, avatarOne, avatarTwo, avatarThree,
          avatarFour, frameOne, frameTwo, frameThree, itemLayout, actionButton, footerLayout,
          recyclerView, scrollView, textOne, textTwo, textThree, textFour, textFive, textSix,
          textSeven, textEight);
    }
    // This is reached only through a break. For example, if every child through tv_7 is found but
    // tv_8 is not, id is R.id.tv_8 and the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
