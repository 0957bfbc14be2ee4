/*
 * Lets any View act as a refresh header by reusing RefreshHeaderWrapper and also implementing
 * RefreshHeader.
 */
package ui.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import refreshkit.RefreshHeader;

import widget.refresh.RefreshHeaderWrapper;

@SuppressLint("ViewConstructor")
public class ScrollHeaderWrapper extends RefreshHeaderWrapper implements RefreshHeader {
    public ScrollHeaderWrapper(View wrapper) {
        super(wrapper);
    }
}
