/*
 * Binds a panel layout rooted at a LinearLayout that contains an image, a RoundButton and a
 * RecyclerView among other views. bind requires six child ids to resolve before constructing, so
 * the layout must keep all six even though the binding exposes only three children plus the root.
 * inflate supplies the root from a layout resource and passes it to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class RecyclerPanelBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundButton actionButton;

  /**
   * Filled from the view that bind looks up as listView; the field name and the lookup name
   * differ.
   */
  @NonNull
  public final RecyclerView rvVipList;

  /**
   * Arguments are positional and titleText and descriptionText share TextView, so the call in bind
   * must keep this order.
   */
  public RecyclerPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
                              @NonNull RoundButton actionButton, @NonNull RelativeLayout topLayout,
                              @NonNull RecyclerView listView, @NonNull TextView titleText,
                              @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.rvVipList = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and its XML layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root, which bind needs.
    View root = inflater.inflate(2131493020, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Lookups run in this order and the first null one breaks out with id set to it; a missing
    // topLayout, for instance, fails bind even though no field holds that view.
    missingId: {
      id = 2131296934;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131297547;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131297644;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131297684;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131298368;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298394;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or ClassCastException is
      // thrown.
      return new RecyclerPanelBinding((LinearLayout) rootView, iconImage, actionButton, topLayout,
          listView, titleText, descriptionText);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
