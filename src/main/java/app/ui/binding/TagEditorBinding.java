/*
 * Gives typed access to an editor layout rooted at a NestedScrollView. It holds three EditTexts, a
 * FrameLayout, a FlexboxLayout, a RoundButton, a RecyclerView and four text views. inflate passes
 * the new root to bind, which checks ten children inside a labeled block and reports the first
 * missing one through the shared throw at its end. The input frame is checked last with its own
 * throw, so a returned binding has all twelve fields non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.flexbox.FlexboxLayout;

public final class TagEditorBinding implements ViewBinding {
  @NonNull public final NestedScrollView root;

  @NonNull public final EditText etTitle;

  @NonNull public final EditText etContent;

  @NonNull public final FrameLayout tagsLayout;

  @NonNull public final FlexboxLayout fullyPerspective;

  @NonNull public final RoundButton label3;

  @NonNull public final RecyclerView tagList;

  @NonNull public final TextView label2;

  @NonNull public final TextView label4;

  @NonNull public final TextView label1;

  @NonNull public final TextView applyButton;

  @NonNull
  public final EditText inputFrame;

  /**
   * bookmarkedNote and bookmarkedReward become etTitle and etContent, lockedPerspectiveNote
   * becomes tagsLayout, finalWay label3 and tagRecyclerView tagList. tagTitle, bReward,
   * bVolumeCategory and possibly become label2, label4, label1 and applyButton.
   */
  public TagEditorBinding(@NonNull NestedScrollView root, @NonNull EditText bookmarkedNote,
      @NonNull EditText bookmarkedReward, @NonNull FrameLayout lockedPerspectiveNote,
      @NonNull FlexboxLayout fullyPerspective, @NonNull RoundButton finalWay,
      @NonNull RecyclerView tagRecyclerView, @NonNull TextView tagTitle, @NonNull TextView bReward,
      @NonNull TextView bVolumeCategory, @NonNull TextView possibly,
      @NonNull EditText inputFrame) {
    this.root = root;
    this.etTitle = bookmarkedNote;
    this.etContent = bookmarkedReward;
    this.tagsLayout = lockedPerspectiveNote;
    this.fullyPerspective = fullyPerspective;
    this.label3 = finalWay;
    this.tagList = tagRecyclerView;
    this.label2 = tagTitle;
    this.label4 = bReward;
    this.label1 = bVolumeCategory;
    this.applyButton = possibly;
    this.inputFrame = inputFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TagEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. addView below runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(2131493156, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagEditorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296731;
      EditText bookmarkedNote = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedNote == null) {
        break missingId;
      }

      id = 2131296757;
      EditText bookmarkedReward = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedReward == null) {
        break missingId;
      }

      id = 2131296781;
      FrameLayout lockedPerspectiveNote = ViewBindings.findChildViewById(rootView, id);
      if (lockedPerspectiveNote == null) {
        break missingId;
      }

      id = 2131296809;
      FlexboxLayout fullyPerspective = ViewBindings.findChildViewById(rootView, id);
      if (fullyPerspective == null) {
        break missingId;
      }

      id = 2131297547;
      RoundButton finalWay = ViewBindings.findChildViewById(rootView, id);
      if (finalWay == null) {
        break missingId;
      }

      id = 2131297654;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // Four TextViews follow. Since they share a type, only the order of these lookups and of the
      // constructor arguments decides which field each one lands in.
      id = 2131297918;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      id = 2131298017;
      TextView bReward = ViewBindings.findChildViewById(rootView, id);
      if (bReward == null) {
        break missingId;
      }

      id = 2131298268;
      TextView bVolumeCategory = ViewBindings.findChildViewById(rootView, id);
      if (bVolumeCategory == null) {
        break missingId;
      }

      id = 2131298369;
      TextView possibly = ViewBindings.findChildViewById(rootView, id);
      if (possibly == null) {
        break missingId;
      }

      // This lookup uses a constant from the R class and, unlike those above, neither sets id nor
      // breaks. A missing input frame throws here with its own resource name, so the throw after
      // the block never reports it.
      EditText inputFrame =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.input_frame);
      if (inputFrame == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.input_frame)));
      }

      // The cast requires the inflated root to be a NestedScrollView; otherwise ClassCastException
      // is thrown.
      return new TagEditorBinding((NestedScrollView) rootView, bookmarkedNote, bookmarkedReward,
          lockedPerspectiveNote, fullyPerspective, finalWay, tagRecyclerView, tagTitle, bReward,
          bVolumeCategory, possibly, inputFrame);
    }
    // For example, if every lookup up to the FlexboxLayout succeeds but the RoundButton is
    // missing, id is 2131297547.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
