/*
 * Binds a RelativeLayout root that holds a BatteryView, a TextSwitcher and two text views. inflate
 * turns the layout resource into a view tree and passes its root to bind. bind checks each child
 * in a set order and either wraps all four in a binding or throws with the resource name of the
 * first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.frame.reader.widget.BatteryView;

public final class ReaderStatusBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BatteryView batteryView;

  /**
   * A TextSwitcher switches between two child text views; the binding keeps only the switcher, not
   * those children.
   */
  @NonNull
  public final TextSwitcher switcher;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ReaderStatusBarBinding(@NonNull RelativeLayout rootView,
      @NonNull BatteryView batteryView, @NonNull TextSwitcher switcher,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.switcher = switcher;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so this call returns the root; when attachToParent is true
    // the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(2131492958, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderStatusBarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = 2131296441;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = 2131297889;
      TextSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = 2131298204;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // StatsRowBinding2 and TextRowBinding also require this id, each under its own field name;
      // lookups stay within each binding's own root.
      id = 2131298364;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ReaderStatusBarBinding((RelativeLayout) rootView, batteryView, switcher,
          firstText, secondText);
    }
    // Reached only by a break, so id is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
