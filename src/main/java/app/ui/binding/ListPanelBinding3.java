/*
 * Gives typed access to a panel rooted at a LinearLayout with two LinearLayout sections and two
 * RecyclerViews. bind looks up all four children in order and constructs the binding only when
 * every one is present. Otherwise it throws a NullPointerException with the missing resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPanelBinding3 implements ViewBinding {
  @NonNull public final LinearLayout root;

  @NonNull public final LinearLayout llDownloading;

  @NonNull public final LinearLayout llDownloaded;

  @NonNull public final RecyclerView primaryList;

  @NonNull public final RecyclerView secondaryList;

  /**
   * header is stored as llDownloading and footer as llDownloaded. The four children share types in
   * pairs, so swapped arguments would compile without error.
   */
  public ListPanelBinding3(@NonNull LinearLayout root, @NonNull LinearLayout header,
      @NonNull LinearLayout footer, @NonNull RecyclerView primaryList,
      @NonNull RecyclerView secondaryList) {
    this.root = root;
    this.llDownloading = header;
    this.llDownloaded = footer;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ListPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so a true value with a null parent throws at
    // addView.
    View root = inflater.inflate(2131493076, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding3 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131297153;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131297154;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131297657;
      RecyclerView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297658;
      RecyclerView selectedHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectedHeader == null) {
        break missingId;
      }

      // The lookup order fixes the mapping: content becomes llDownloading, progress llDownloaded,
      // refreshLayout primaryList and selectedHeader secondaryList.
      return new ListPanelBinding3((LinearLayout) rootView, content, progress, refreshLayout,
          selectedHeader);
    }
    // If, say, both LinearLayouts are found but the first RecyclerView is not, id is 2131297657
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
