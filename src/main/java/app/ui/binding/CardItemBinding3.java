/*
 * Collects the root and child views of the card_item3 layout into one object. Inflation and
 * binding follow the same path: bind looks up nine children by ID in a fixed order. It stops at
 * the first one not found and throws a NullPointerException that names it. The inner layout is
 * among the required lookups, so a card_item3 tree without it cannot be bound even though callers
 * reach the other views through fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.widget.card.CardLinearLayout;
import com.qq.e.union.tt.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the {@code R.layout.card_item3} layout.
 */
public final class CardItemBinding3 implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout as its last step, after all child
   * lookups pass.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Custom container found by the second lookup; its class must match the view at that ID, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardLinearLayout cardLayout;

  @NonNull
  public final RoundButton primaryButton;

  @NonNull
  public final RoundButton secondaryButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  /**
   * Called by bind with one argument per lookup, in lookup order after the root; the inner layout
   * argument comes between the two buttons and the text views.
   */
  public CardItemBinding3(@NonNull RelativeLayout root, @NonNull CircleImageView avatarImage,
      @NonNull CardLinearLayout cardLayout, @NonNull RoundButton primaryButton,
      @NonNull RoundButton secondaryButton, @NonNull RelativeLayout innerLayout,
      @NonNull TextView nameText, @NonNull TextView titleText, @NonNull TextView dateText,
      @NonNull TextView countText) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.cardLayout = cardLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.nameText = nameText;
    this.titleText = titleText;
    this.dateText = dateText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the card root itself; it is added to parent only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding3 bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Nine lookups run in order; for example, if only the date text is absent, the first seven
    // succeed, the break leaves id at the date ID, and the count text is never looked up.
    missingId: {
      id = 2131296602;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardLinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.primary_button;
      RoundButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      RoundButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // This lookup must succeed for binding to finish, just like the ones for fields.
      id = R.id.inner_layout;
      RelativeLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131298171;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298245;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298360;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Only exit that returns a binding; reaching it means every lookup returned a view.
      return new CardItemBinding3((RelativeLayout) rootView, avatarImage, cardLayout, primaryButton,
          secondaryButton, innerLayout, nameText, titleText, dateText, countText);
    }
    // The message names the first missing view, not every missing one, since lookups stop at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
