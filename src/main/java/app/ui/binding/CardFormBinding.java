/*
 * Binds a CardView-rooted form that contains an EditText and three TextViews. inflate creates the
 * card from its layout and calls bind. bind locates the four children in order and returns a
 * binding that holds them, or throws a NullPointerException naming the first absent id. Because
 * bind casts the root, the layout's top view must be a CardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 卡片化输入表单。
 *
 * <p>结构：输入框 + 三个文本。</p>
 */
public final class CardFormBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * The fifth argument, named keyText, is stored in valueText; bind passes its fourth lookup,
     * the third TextView, into that slot.
     */
    public CardFormBinding(@NonNull CardView rootView, @NonNull EditText editText,
                           @NonNull TextView titleText,
                           @NonNull TextView subtitleText, @NonNull TextView keyText) {
        this.rootView = rootView;
        this.inputText = editText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = keyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only provides layout params; the manual addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131493004, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CardFormBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id left at the value tried, so the exception
        // names that view's resource. Views already found are discarded.
        missingId:
        {
            id = 2131296742;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = 2131297990;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298333;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131298368;
            TextView keyText = ViewBindings.findChildViewById(rootView, id);
            if (keyText == null) {
                break missingId;
            }

            return new CardFormBinding((CardView) rootView, inputText, titleText,
                    subtitleText, keyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
