/*
 * Binds the tab_pager_screen layout, whose FrameLayout root contains a content LinearLayout, an
 * image, an action button, a tab layout, six text views and a ViewPager2. Creation goes through
 * the three-argument inflate into bind, which resolves eleven ids in a fixed order and either
 * builds the holder or throws naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dorvilin.ui.textview.RoundButton;
import com.qq.e.union.tt.R;

public final class TabPagerScreenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RoundButton actionButton;

    /**
     * Tab strip from R.id.tab_layout; this class does not connect it to pager.
     */
    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * ViewPager2 from R.id.pager; this class sets no adapter on it.
     */
    @NonNull
    public final ViewPager2 pager;

    public TabPagerScreenBinding(@NonNull FrameLayout root, @NonNull LinearLayout contentLayout,
            @NonNull ImageView image, @NonNull RoundButton actionButton,
            @NonNull DslTabLayout tabLayout, @NonNull TextView firstText,
            @NonNull TextView extraText1, @NonNull TextView secondText,
            @NonNull TextView extraText2, @NonNull TextView thirdText,
            @NonNull TextView extraText3, @NonNull ViewPager2 pager) {
      this.root = root;
      this.contentLayout = contentLayout;
      this.image = image;
      this.actionButton = actionButton;
      this.tabLayout = tabLayout;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

    @NonNull
    public static TabPagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent lets the root's size attributes resolve against it even when attachToParent
      // is false and the screen is added elsewhere later.
      View root = inflater.inflate(R.layout.tab_pager_screen, parent, false);
      if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static TabPagerScreenBinding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // All eleven lookups must succeed before the constructor runs. Each text lookup is separate,
      // so with first_text present and extra_text1 missing, id is R.id.extra_text1 at the break
      // and second_text, the remaining texts and pager are never checked.
      missingId: {
        id = R.id.content;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
          break missingId;
        }

        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        id = R.id.action_button;
        RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
          break missingId;
        }

        id = R.id.tab_layout;
        DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
          break missingId;
        }

        id = R.id.first_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) {
          break missingId;
        }

        id = R.id.extra_text1;
        TextView extraText1 = ViewBindings.findChildViewById(rootView, id);
        if (extraText1 == null) {
          break missingId;
        }

        id = R.id.second_text;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) {
          break missingId;
        }

        id = R.id.extra_text2;
        TextView extraText2 = ViewBindings.findChildViewById(rootView, id);
        if (extraText2 == null) {
          break missingId;
        }

        id = R.id.third_text;
        TextView thirdText = ViewBindings.findChildViewById(rootView, id);
        if (thirdText == null) {
          break missingId;
        }

        id = R.id.extra_text3;
        TextView extraText3 = ViewBindings.findChildViewById(rootView, id);
        if (extraText3 == null) {
          break missingId;
        }

        id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
          break missingId;
        }

        // Arguments follow the constructor's order firstText, extraText1, secondText, extraText2,
        // thirdText, extraText3; all are TextView, so swapping two would compile and bind the
        // wrong views without any error.
        return new TabPagerScreenBinding((FrameLayout) rootView, contentLayout, image, actionButton,
            tabLayout, firstText, extraText1, secondText, extraText2, thirdText, extraText3, pager);
      }
      // Only a break reaches here, so the message names exactly one missing id, the earliest in
      // lookup order.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
