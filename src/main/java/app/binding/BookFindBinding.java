/*
 * Binds the book_find layout: a LinearLayout root holding an included section wrapped in
 * GaltaVoBinding, a ViewPager2, an ImageView and a TabLayout. The inflate methods create the tree
 * and pass it to bind, which finds each child by id and stops with a NullPointerException at the
 * first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BookFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GaltaVoBinding galtaVo;

  @NonNull
  public final ViewPager2 viewPage2;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TabLayout tabLayout;

  private BookFindBinding(@NonNull LinearLayout rootView, @NonNull GaltaVoBinding galtaVo, @NonNull ViewPager2 viewPage2, @NonNull ImageView ivAction, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.galtaVo = galtaVo;
    this.viewPage2 = viewPage2;
    this.ivAction = ivAction;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_find, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.galta_vo;
      // Found as a plain View because it is handed straight to GaltaVoBinding.bind and is not
      // stored itself.
      View galtaVo = ViewBindings.findChildViewById(rootView, id);
      if (galtaVo == null) {
        break missingId;
      }
      // The nested binding is built before the remaining three ids are checked, so it is created
      // even when a later lookup then fails.
      GaltaVoBinding binding_galtaVo = GaltaVoBinding.bind(galtaVo);

      id = R.id.view_page2;
      // The ViewPager2 and the TabLayout are found independently; nothing here links the tabs to
      // the pages.
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Stores the nested binding, not the included view, so the views of that section are reached
      // through galtaVo.
      return new BookFindBinding((LinearLayout) rootView, binding_galtaVo, viewPage2, ivAction, tabLayout);
    }
    // id still holds whichever lookup returned null, for example R.id.tab_layout when only the
    // tabs are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
