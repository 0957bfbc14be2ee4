/*
 * Lets any View act as a refresh footer by reusing RefreshHeaderWrapper and also implementing
 * RefreshFooter.
 */
package ui.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import refreshkit.RefreshFooter;

import widget.refresh.RefreshHeaderWrapper;

@SuppressLint("ViewConstructor")
public class ScrollFooterWrapper extends RefreshHeaderWrapper implements RefreshFooter {
    public ScrollFooterWrapper(View wrapper) {
        super(wrapper);
    }
}
