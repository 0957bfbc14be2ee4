/*
 * Binds a chat layout whose root is a LinearLayout: an input field, a send icon, a message list
 * and a hint text, plus several views from the panel classes. inflate builds the root and hands it
 * to bind. bind looks up all nine children in a fixed order and fails on the first one that is
 * absent. Only four children and the root end up in fields, so code using this binding reaches the
 * panel views only through the root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

public final class ChatPanelBinding2 implements ViewBinding {

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView hintText;

  /**
   * Takes ten views in the order bind finds them. The parameter names differ from bind's local
   * names: panelContainer receives panels, panelView1 receives panelMore, and panelSwitchLayout
   * receives panelRoot1.
   */
  public ChatPanelBinding2(@NonNull LinearLayout rootView, @NonNull LinearContentContainer view,
      @NonNull EditText inputField, @NonNull ImageView sendIcon, @NonNull LinearLayout panelLayer,
      @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelView1, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull RecyclerView messageList, @NonNull TextView hintText) {
    // The panel views are required in the layout but not kept as fields.
    this.rootView = rootView;
    this.inputField = inputField;
    this.sendIcon = sendIcon;
    this.messageList = messageList;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params; the inflater itself never
    // attaches it.
    View root = inflater.inflate(2131492914, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPanelBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296634;
      // A missing container stops the block here before any later lookup runs, so the error always
      // names the earliest absent view in this order.
      LinearContentContainer view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131296755;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131296893;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = 2131297233;
      LinearLayout panelLayer = ViewBindings.findChildViewById(rootView, id);
      if (panelLayer == null) {
        break missingId;
      }

      id = 2131297445;
      PanelContainer panels = ViewBindings.findChildViewById(rootView, id);
      if (panels == null) {
        break missingId;
      }

      id = 2131297446;
      PanelView panelMore = ViewBindings.findChildViewById(rootView, id);
      if (panelMore == null) {
        break missingId;
      }

      id = 2131297447;
      PanelSwitchLayout panelRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (panelRoot1 == null) {
        break missingId;
      }

      id = 2131297664;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = 2131298297;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // NullPointerException used for missing children.
      return new ChatPanelBinding2((LinearLayout) rootView, view, inputField, sendIcon,
          panelLayer, panels, panelMore, panelRoot1, messageList, hintText);
    }
    // Resolving the name can itself throw Resources.NotFoundException if the ID is not in the
    // app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
