/*
 * Holds typed references to the views of one inflated layout whose root is a FrameLayout, so
 * callers can reach its images, button, list and text views without repeated lookups. Callers
 * either use an inflate overload, which inflates the layout and hands the root to bind, or call
 * bind directly on a view they already have. bind looks up sixteen child views by id in a fixed
 * order and throws on the first one that is absent. The constructor runs only when every lookup
 * succeeds, and it stores the found views in public final fields; getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.qq.e.union.tt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final RoundButton button;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView5;

  public ProfileDetailBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatarView,
      @NonNull ImageView backgroundView, @NonNull RoundButton button,
      @NonNull RelativeLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView textView10) {
    // Views are matched to fields by these assignments, not by name: for example ivBookCover
    // receives backgroundView, textView8 receives textView, and textView1 receives textView3, so
    // check this list before wiring a view.
    this.rootView = rootView;
    this.ivBookCover = backgroundView;
    this.button = button;
    this.relativeLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.textView8 = textView;
    this.textView2 = textView2;
    this.textView1 = textView3;
    this.textView3 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView4 = textView8;
    this.textView16 = textView10;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so that inflate returns the layout's
    // own root rather than parent. A non-null parent still supplies layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(2131493196, parent, false);
    // Mirrors the attachToRoot flag of LayoutInflater.inflate; this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id that failed. A
    // full pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = 2131296602;
      // findChildViewById returns null when no child has the id. The result is assigned to the
      // declared type with no check, so a view of another class fails here with ClassCastException
      // instead of the missing-view message.
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131296917;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = 2131297528;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297623;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131297664;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297946;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297959;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131297967;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131297973;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131297974;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131297986;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131298006;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = 2131298092;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131298129;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131298177;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all sixteen lookups have passed.
      return new ProfileDetailBinding((FrameLayout) rootView, avatarView, backgroundView, button,
          frameLayout, recyclerView, scrollView, textView10, textView11, textView12, textView13,
          textView14, textView15, textView16, textView7, textView8, textView9);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id with
    // no resource entry makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
