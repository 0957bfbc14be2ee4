/*
 * Binds a profile-style layout with a FrameLayout root to nineteen public view fields. They cover
 * a divider, three CircleImageViews, three FrameLayouts, a LinearLayout, a RelativeLayout, a
 * RecyclerView and eight TextViews. bind looks up twenty-one children in one fixed sequence and
 * passes them, with the root, to the twenty-two-argument constructor. Any absent child aborts the
 * bind with a NullPointerException naming its resource. inflate is the usual entry: it inflates
 * the layout, optionally attaches it, and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Filled from the constructor's firstAvatar argument. civHeader2 and civHeader3 take
   * secondAvatar and thirdAvatar in the same order.
   */
  @NonNull
  public final CircleImageView civHeader1;

  @NonNull
  public final CircleImageView civHeader2;

  @NonNull
  public final CircleImageView civHeader3;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Holds the RelativeLayout passed to the constructor as headerLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  // layout, contentScroll and otherTextView are required by bind() but not kept.
  public ProfileBinding2(@NonNull FrameLayout rootView, @NonNull View dividerView,
      @NonNull CircleImageView firstAvatar, @NonNull CircleImageView secondAvatar,
      @NonNull CircleImageView thirdAvatar, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull LinearLayout layout, @NonNull LinearLayout infoLayout,
      @NonNull RelativeLayout headerLayout,
      @NonNull NestedScrollView contentScroll, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull TextView otherTextView,
      @NonNull TextView seventhTextView, @NonNull TextView eighthTextView) {
    // Only nineteen of the twenty-two arguments land in fields. Arguments of the same type are
    // matched purely by position, so swapping two TextViews still compiles and silently crosses
    // the fields.
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.civHeader1 = firstAvatar;
    this.civHeader2 = secondAvatar;
    this.civHeader3 = thirdAvatar;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.infoLayout = infoLayout;
    this.rlContent = headerLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind always runs on a detached or hand-attached
    // view. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(2131493164, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both thirdFrame and
      // recyclerView are absent, the message names only the thirdFrame id.
      id = 2131296432;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131296603;
      // findChildViewById returns a generic type. A child with this id that is not a
      // CircleImageView fails with ClassCastException at this assignment rather than with the
      // missing-view message.
      CircleImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = 2131296604;
      CircleImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = 2131296605;
      CircleImageView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatar == null) {
        break missingId;
      }

      id = 2131296801;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = 2131296802;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = 2131296803;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = 2131297250;
      // This view is fetched only so its absence still stops the bind. The object itself goes
      // nowhere after the constructor.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297251;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131297620;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131297645;
      // Same as layout above: a missing NestedScrollView aborts the bind even though no field
      // holds it.
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = 2131297679;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298160;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298161;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131298162;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131298172;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131298173;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131298174;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = 2131298274;
      // otherTextView sits between sixthTextView and seventhTextView in both the lookup order and
      // the constructor argument list. Moving it shifts every positional TextView argument after
      // it.
      TextView otherTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherTextView == null) {
        break missingId;
      }

      id = 2131298347;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = 2131298381;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a FrameLayout. The argument order here must
      // match the constructor's parameter order exactly.
      return new ProfileBinding2((FrameLayout) rootView, dividerView, firstAvatar, secondAvatar,
          thirdAvatar, firstFrame, secondFrame, thirdFrame, layout, infoLayout, headerLayout,
          contentScroll, recyclerView, firstTextView, secondTextView, thirdTextView,
          fourthTextView, fifthTextView, sixthTextView, otherTextView, seventhTextView,
          eighthTextView);
    }
    // Reached only by a break, with id left at the lookup that returned null. getResourceName
    // turns that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
