package app.pay3;

import androidx.core.widget.NestedScrollView;

import app.writer.CollegeDetailFragment;

/**
 * A page's scroll listener, its work chosen by kind: kind 9 expects a CollegeDetailFragment and
 * fades its title bar in with the scroll.
 */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final Object target;

    public ScrollChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (kind) {
            case 9:
                ((CollegeDetailFragment) target).fadeTopBar(scrollY);
                return;
        }
    }
}
