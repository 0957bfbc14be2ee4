/*
 * Gives typed references to the views of the detail_scroll layout: a FrameLayout root holding a
 * ScrollView, two LinearLayouts and twelve caption TextViews. Both inflate overloads end in bind,
 * and bind can also be called directly on a root that is already inflated. bind looks up fifteen
 * child ids in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws, naming the first id that is absent. The fields are final and set once in the
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;

public final class DetailScrollBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument to FrameLayout. The cast happens only after every child
   * lookup passes, so a root of another type fails there.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Resolved from the id content, not from an id that matches the field name.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView captionOne;

  @NonNull
  public final TextView captionTwo;

  @NonNull
  public final TextView captionThree;

  @NonNull
  public final TextView captionFour;

  @NonNull
  public final TextView captionFive;

  @NonNull
  public final TextView captionSix;

  @NonNull
  public final TextView captionSeven;

  @NonNull
  public final TextView captionEight;

  @NonNull
  public final TextView captionNine;

  @NonNull
  public final TextView captionTen;

  @NonNull
  public final TextView captionEleven;

  @NonNull
  public final TextView captionTwelve;

  /**
   * Only stores the references and does no lookup or check of its own. The lookups that guarantee
   * each view was found happen in bind.
   */
  public DetailScrollBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView captionOne, @NonNull TextView captionTwo, @NonNull TextView captionThree,
      @NonNull TextView captionFour, @NonNull TextView captionFive, @NonNull TextView captionSix,
      @NonNull TextView captionSeven, @NonNull TextView captionEight, @NonNull TextView captionNine,
      @NonNull TextView captionTen, @NonNull TextView captionEleven,
      @NonNull TextView captionTwelve) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.captionOne = captionOne;
    this.captionTwo = captionTwo;
    this.captionThree = captionThree;
    this.captionFour = captionFour;
    this.captionFive = captionFive;
    this.captionSix = captionSix;
    this.captionSeven = captionSeven;
    this.captionEight = captionEight;
    this.captionNine = captionNine;
    this.captionTen = captionTen;
    this.captionEleven = captionEleven;
    this.captionTwelve = captionTwelve;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match it. Attachment is
    // left false here and done by addView below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.detail_scroll, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes its id into id before the lookup, so a break out of this labeled block
    // leaves id naming the view that failed. For example, if caption_1 to caption_4 are found but
    // caption_5 is not, id is R.id.caption_5 when control reaches the code after the block.
    missingId: {
      id = R.id.content;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.caption_1;
      TextView captionOne = ViewBindings.findChildViewById(rootView, id);
      if (captionOne == null) {
        break missingId;
      }

      id = R.id.caption_2;
      TextView captionTwo = ViewBindings.findChildViewById(rootView, id);
      if (captionTwo == null) {
        break missingId;
      }

      id = R.id.caption_3;
      TextView captionThree = ViewBindings.findChildViewById(rootView, id);
      if (captionThree == null) {
        break missingId;
      }

      id = R.id.caption_4;
      TextView captionFour = ViewBindings.findChildViewById(rootView, id);
      if (captionFour == null) {
        break missingId;
      }

      id = R.id.caption_5;
      TextView captionFive = ViewBindings.findChildViewById(rootView, id);
      if (captionFive == null) {
        break missingId;
      }

      id = R.id.caption_6;
      TextView captionSix = ViewBindings.findChildViewById(rootView, id);
      if (captionSix == null) {
        break missingId;
      }

      id = R.id.caption_7;
      TextView captionSeven = ViewBindings.findChildViewById(rootView, id);
      if (captionSeven == null) {
        break missingId;
      }

      id = R.id.caption_8;
      TextView captionEight = ViewBindings.findChildViewById(rootView, id);
      if (captionEight == null) {
        break missingId;
      }

      id = R.id.caption_9;
      TextView captionNine = ViewBindings.findChildViewById(rootView, id);
      if (captionNine == null) {
        break missingId;
      }

      id = R.id.caption_10;
      TextView captionTen = ViewBindings.findChildViewById(rootView, id);
      if (captionTen == null) {
        break missingId;
      }

      id = R.id.caption_11;
      TextView captionEleven = ViewBindings.findChildViewById(rootView, id);
      if (captionEleven == null) {
        break missingId;
      }

      id = R.id.caption_12;
      TextView captionTwelve = ViewBindings.findChildViewById(rootView, id);
      if (captionTwelve == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned views.
      return new DetailScrollBinding((FrameLayout) rootView, scrollView, headerLayout,
          contentLayout, captionOne, captionTwo, captionThree, captionFour, captionFive, captionSix,
          captionSeven, captionEight, captionNine, captionTen, captionEleven, captionTwelve);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
