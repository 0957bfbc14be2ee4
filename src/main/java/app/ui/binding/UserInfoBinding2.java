/*
 * Binds the user_info2 layout, rooted at a LinearLayout, to a circular avatar, eight linear item
 * rows and seven text views held in final fields. inflate builds the tree and hands its root to
 * bind. bind resolves sixteen required children in order (avatar, then rows, then texts) and
 * passes them positionally to the constructor. The first missing child stops binding with an
 * exception naming its id, so every field of a returned binding refers to a found view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id avatar_1. Ids come from the app-wide R.id table, and the lookup
   * is confined to this layout's tree, so the same id used in other layouts does not clash.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  @NonNull
  public final LinearLayout itemLayout4;

  @NonNull
  public final LinearLayout itemLayout5;

  @NonNull
  public final LinearLayout itemLayout6;

  @NonNull
  public final LinearLayout itemLayout7;

  @NonNull
  public final LinearLayout itemLayout8;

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
   * Eight LinearLayout and seven TextView parameters sit side by side, so the compiler cannot
   * catch swapped arguments; the call in bind must keep this order.
   */
  public UserInfoBinding2(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull LinearLayout itemLayout1, @NonNull LinearLayout itemLayout2,
      @NonNull LinearLayout itemLayout3, @NonNull LinearLayout itemLayout4,
      @NonNull LinearLayout itemLayout5, @NonNull LinearLayout itemLayout6,
      @NonNull LinearLayout itemLayout7, @NonNull LinearLayout itemLayout8,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.itemLayout6 = itemLayout6;
    this.itemLayout7 = itemLayout7;
    this.itemLayout8 = itemLayout8;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the user_info2 root itself. When attachToParent is
    // true, the root is added to parent afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding2 bind(@NonNull View rootView) {
    int id;
    // Every lookup either yields a non-null view or breaks out with id set to the id just tried.
    // Because the checks run in order, id then names the first missing view.
    missingId: {
      id = R.id.avatar_1;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The item rows use ids user_item_1 to user_item_8 and the texts use user_tv_1 to user_tv_7;
      // field numbers match id numbers.
      id = R.id.user_item_1;
      LinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.user_item_2;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.user_item_3;
      LinearLayout itemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout3 == null) {
        break missingId;
      }

      id = R.id.user_item_4;
      LinearLayout itemLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout4 == null) {
        break missingId;
      }

      id = R.id.user_item_5;
      LinearLayout itemLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout5 == null) {
        break missingId;
      }

      id = R.id.user_item_6;
      LinearLayout itemLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout6 == null) {
        break missingId;
      }

      id = R.id.user_item_7;
      LinearLayout itemLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout7 == null) {
        break missingId;
      }

      id = R.id.user_item_8;
      LinearLayout itemLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout8 == null) {
        break missingId;
      }

      id = R.id.user_tv_1;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.user_tv_2;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.user_tv_3;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.user_tv_4;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.user_tv_5;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.user_tv_6;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.user_tv_7;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout. The
      // returned binding holds references to the same view objects found above.
      return new UserInfoBinding2((LinearLayout) rootView, avatar, itemLayout1, itemLayout2,
          itemLayout3, itemLayout4, itemLayout5, itemLayout6, itemLayout7, itemLayout8, textOne,
          textTwo, textThree, textFour, textFive, textSix, textSeven);
    }
    // Example: if the avatar and all eight rows exist but user_tv_3 does not, the first two text
    // lookups succeed, id is R.id.user_tv_3, and the exception message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
