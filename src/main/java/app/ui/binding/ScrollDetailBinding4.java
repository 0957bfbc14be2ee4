/*
 * Binds a layout whose root is a ScrollView holding an ImageView, a RoundButton and three
 * TextViews. bind searches for the image, then the button, then the three texts. It returns a
 * binding only when all five are present and otherwise throws naming the first missing ID. The
 * inflate overloads build the tree from a fixed layout resource and pass its root to bind, and
 * getRoot hands back the ScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class ScrollDetailBinding4 implements ViewBinding {
    @NonNull
    public final ScrollView rootScroll;

    @NonNull
    public final RoundButton actionButton;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * bind passes the image, the button, then the three texts. titleText, subtitleText and
     * footerText take the third, fourth and fifth arguments, so reordering these same-typed
     * TextViews would compile and bind the wrong views.
     */
    public ScrollDetailBinding4(@NonNull ScrollView scrollView, @NonNull ImageView imageView, @NonNull RoundButton roundButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootScroll = scrollView;
        this.image = imageView;
        this.actionButton = roundButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    @NonNull
    public static ScrollDetailBinding4 bind(@NonNull View view) {
        int id;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296997);
        if (imageView != null) {
            id = 2131298018;
            RoundButton roundButton = (RoundButton) ViewBindings.findChildViewById(view, 2131298018);
            if (roundButton != null) {
                id = 2131298237;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131298237);
                if (textView != null) {
                    id = 2131298502;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131298502);
                    if (textView2 != null) {
                        id = 2131298507;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131298507);
                        if (textView3 != null) {
                            // The root is cast to ScrollView, so a layout with another root type
                            // fails here even if every child was found.
                            return new ScrollDetailBinding4((ScrollView) view, imageView, roundButton, textView, textView2, textView3);
                        }
                    }
                }
            }
        } else {
            // Only a missing image reaches this branch; a missing later view leaves id at that
            // view's ID, set just before its lookup.
            id = 2131296997;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ScrollDetailBinding4 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootScroll;
    }

    @NonNull
    public static ScrollDetailBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes inflate return the ScrollView itself, which bind requires;
        // attaching to viewGroup is done separately when z is true.
        View inflate = layoutInflater.inflate(2131493050, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
