/*
 * Binds a layout whose root is a LinearLayout and whose descendants include an EmojiPanelView, an
 * EditText, six ImageViews, three LinearLayouts, two RecyclerViews, a NestedScrollView and four
 * TextViews. The inflate methods feed bind, and bind can also take a root inflated elsewhere. bind
 * casts the root first, then looks up eighteen children in a fixed order. All of them must be
 * present before the constructor runs, and the first absent one is reported by resource name in a
 * NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.widget.EmojiPanelView;
import com.qq.e.union.tt.R;

public final class EmojiPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiPanelView emojiPanel;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final ImageView photoButton;

  @NonNull
  public final ImageView faceButton;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView keyboardButton;

  @NonNull
  public final LinearLayout emojiContainer;

  @NonNull
  public final LinearLayout moreContainer;

  @NonNull
  public final LinearLayout voiceContainer;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  /**
   * Parameters follow the order of the lookups in bind. The constructor copies views into the
   * fields without checking them, so a direct caller must supply non-null views itself.
   */
  public EmojiPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull EmojiPanelView emojiPanel, @NonNull EditText inputEditText,
      @NonNull ImageView voiceButton, @NonNull ImageView photoButton, @NonNull ImageView faceButton,
      @NonNull ImageView sendButton, @NonNull ImageView moreButton,
      @NonNull ImageView keyboardButton, @NonNull LinearLayout emojiContainer,
      @NonNull LinearLayout moreContainer, @NonNull LinearLayout voiceContainer,
      @NonNull RecyclerView emojiList, @NonNull RecyclerView messageList,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.emojiPanel = emojiPanel;
    this.inputEditText = inputEditText;
    this.voiceButton = voiceButton;
    this.photoButton = photoButton;
    this.faceButton = faceButton;
    this.sendButton = sendButton;
    this.moreButton = moreButton;
    this.keyboardButton = keyboardButton;
    this.emojiContainer = emojiContainer;
    this.moreContainer = moreContainer;
    this.voiceContainer = voiceContainer;
    this.emojiList = emojiList;
    this.messageList = messageList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call. When attachToParent is true, the root is added in the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(2131492924, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPanelBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the other bindings, this cast comes before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException before a missing child could be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups run top to bottom and stop at the first null. For example, if the emoji panel and
      // edit text exist but the voice button does not, id keeps the voice button's id for the
      // error path.
      id = 2131296714;
      EmojiPanelView emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = 2131296731;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = 2131296894;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = 2131296896;
      ImageView photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = 2131296897;
      ImageView faceButton = ViewBindings.findChildViewById(rootView, id);
      if (faceButton == null) {
        break missingId;
      }

      id = 2131296900;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = 2131296901;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = 2131296942;
      ImageView keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = 2131297090;
      LinearLayout emojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiContainer == null) {
        break missingId;
      }

      id = 2131297091;
      LinearLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      id = 2131297224;
      LinearLayout voiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceContainer == null) {
        break missingId;
      }

      id = 2131297663;
      // Type checks happen at these assignments, because findChildViewById returns whatever view
      // has the id. A plain ListView under this id would throw ClassCastException instead of
      // producing the missing-view error.
      RecyclerView emojiList = ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      id = 2131297673;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      // This id is read from the imported R class rather than written as a number. It is looked up
      // and required the same way, so a missing scroll view also ends bind with an exception.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297942;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same numeric id is bound to statusText in BookCoverItemBinding and to authorText in
      // FindDetailItemBinding. Each bind searches only within its own root.
      id = 2131297959;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298017;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131298278;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // rootView is cast again here for the root field; it is the same object as rootLayout.
      return new EmojiPanelBinding((LinearLayout) rootView, rootLayout, emojiPanel, inputEditText,
          voiceButton, photoButton, faceButton, sendButton, moreButton, keyboardButton,
          emojiContainer, moreContainer, voiceContainer, emojiList, messageList, scrollView,
          titleText, subtitleText, hintText, countText);
    }
    // Only a break reaches this point, so id is the first missing one. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
