/*
 * Binds a FrameLayout-rooted layout that holds a linear holder, a ViewStub and a ViewPager2,
 * exposing those as final fields. bind looks up five children in sequence and the layout must
 * contain all five; the first lookup that fails ends binding with a NullPointerException naming
 * that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout holder;

  /**
   * Refers to the ViewStub itself; once the stub is inflated it leaves the view tree, and this
   * field still points at the stub rather than at the view that replaced it.
   */
  @NonNull
  public final ViewStub stub;

  @NonNull
  public final ViewPager2 vpCover;

  public PagerLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout holder,
      @NonNull ImageView tag, @NonNull LinearLayout tagLayout, @NonNull ViewStub stub,
      @NonNull ViewPager2 vpCover) {
    this.rootView = rootView;
    this.holder = holder;
    this.stub = stub;
    this.vpCover = vpCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the explicit addView below rather than by the inflater, so the
    // returned root is always this layout's FrameLayout.
    View root = inflater.inflate(2131492917, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296455;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = 2131296956;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = 2131297631;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // bind expects the stub not yet inflated: an inflated ViewStub is removed from its parent,
      // so this lookup would no longer find it and binding would fail here.
      id = 2131298534;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = 2131298550;
      ViewPager2 vpCover = ViewBindings.findChildViewById(rootView, id);
      if (vpCover == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new PagerLayoutBinding((FrameLayout) rootView, holder, tag, tagLayout, stub,
          vpCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
