/*
 * Throws if view is null, using text as the label in the error. Otherwise it sets the view's
 * visibility and returns the fragment's view binding.
 */
package app.drarator;

import android.widget.TextView;

import app.binding.BookRankingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    public static BookRankingBinding applyVisibility(TextView view, String text,
                                                     int visibility, BookRankingFragment fragment) {
        Intrinsics.checkNotNullExpressionValue(view, text);
        view.setVisibility(visibility);
        return fragment.getViewBinding();
    }
}
