/*
 * Wraps a view as a refresh component for SmartRefreshLayout. When the wrapped view itself
 * implements cl.a_2, nearly every callback is forwarded to it; otherwise the wrapper reads the
 * view's layout params. The spinner style is resolved lazily and cached in a field. For the
 * crossed pairings of cl.c_2 and d_2 between wrapper and inner component, the constructor can flip
 * the inner view vertically and f remaps the state pair before forwarding.
 */
package widget.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import cl.d_2;
import cl.e_2;
import cl.f_2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dl.c_2;

import el.g_2;

public abstract class RefreshHeaderWrapper extends RelativeLayout implements cl.a_2 {

    /**
     * Null when the wrapped view does not implement cl.a_2. Forwarding methods also skip it when
     * it is this wrapper itself, which avoids calling back into the same object.
     */
    public cl.a_2 innerComponent;
    public View wrappedView;
    /**
     * Cache for getSpinnerStyle. Once non-null it is returned without consulting the inner
     * component or layout params again.
     */
    public c_2 spinnerStyle;

    public RefreshHeaderWrapper(@NonNull View wrapped) {
        super(wrapped.getContext(), null, 0);
        cl.a_2 inner = null;
        if (wrapped instanceof cl.a_2) {
            inner = (cl.a_2) wrapped;
        }

        this.wrappedView = wrapped;
        this.innerComponent = inner;

        // setScaleY(-1) mirrors the inner view vertically. This happens only for the crossed
        // pairings: this is cl.c_2 with an inner d_2, or this is d_2 with an inner cl.c_2. In both
        // cases the inner style must also be c_2.g.
        if (this instanceof cl.c_2 && inner instanceof d_2 && inner.getSpinnerStyle() == c_2.g) {
            inner.getView().setScaleY(-1);
        } else if (this instanceof d_2) {
            if (innerComponent instanceof cl.c_2 && innerComponent.getSpinnerStyle() == c_2.g) {
                inner.getView().setScaleY(-1);
            }
        }
    }

    @Override
    public void a(@NonNull e_2 kernel, int height, int maxDragHeight) {
        if (innerComponent != null && innerComponent != this) {
            innerComponent.a(kernel, height, maxDragHeight);
        } else {
            // With no distinct inner component, the wrapper registers itself with the kernel only
            // when the view's params are SmartRefreshLayout.k_2, passing their field a. The kernel
            // is cast to SmartRefreshLayout.l_2.
            View view = wrappedView;
            if (view != null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params instanceof SmartRefreshLayout.k_2) {
                    ((SmartRefreshLayout.l_2) kernel).c(this, ((SmartRefreshLayout.k_2) params).a);
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    public boolean b(boolean enable) {
        // False whenever the inner component is not a cl.c_2.
        return innerComponent instanceof cl.c_2 && ((cl.c_2) innerComponent).b(enable);
    }

    @Override
    public void c(float percent, int offset, int maxOffset) {
        if (innerComponent != null && innerComponent != this) {
            innerComponent.c(percent, offset, maxOffset);
        }
    }

    @Override
    public void d(@NonNull f_2 refreshLayout, int height, int maxDragHeight) {
        if (innerComponent != null && innerComponent != this) {
            innerComponent.d(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public boolean e() {
        // False when there is no distinct inner component.
        return innerComponent != null && innerComponent != this && innerComponent.e();
    }

    @Override
    public boolean equals(Object obj) {
        // Apart from identity, two components are equal when their getView results are the same
        // object, so two wrappers around one view compare equal.
        if (super.equals(obj)) {
            return true;
        } else {
            if (obj instanceof cl.a_2) {
                return getView() == ((cl.a_2) obj).getView();
            } else {
                return false;
            }
        }
    }

    @Override
    public void f(@NonNull f_2 refreshLayout, @NonNull dl.b oldState, @NonNull dl.b newState) {
        if (innerComponent != null && innerComponent != this) {
            // Only the crossed pairings remap states. For cl.c_2 over d_2, a state with flag b
            // becomes its b() result; for d_2 over cl.c_2, flag a leads to a(). All other pairings
            // forward the states unchanged.
            if (this instanceof cl.c_2 && innerComponent instanceof d_2) {
                if (oldState.b) {
                    oldState = oldState.b();
                }

                if (newState.b) {
                    newState = newState.b();
                }
            } else if (this instanceof d_2 && innerComponent instanceof cl.c_2) {
                if (oldState.a) {
                    oldState = oldState.a();
                }

                if (newState.a) {
                    newState = newState.a();
                }
            }

            g_2 inner = this.innerComponent;
            if (inner != null) {
                inner.f(refreshLayout, oldState, newState);
            }
        }
    }

    @Override
    public void g(@NonNull f_2 layout, int headerHeight, int extendHeight) {
        if (innerComponent != null && innerComponent != this) {
            innerComponent.g(layout, headerHeight, extendHeight);
        }
    }

    @Override
    @NonNull
    public c_2 getSpinnerStyle() {
        // Resolution order: the cached value first, then the inner component's style (not cached),
        // then field b of k_2 params (cached even when null). Next, for params of height 0 or -1,
        // comes the first c_2.h entry with flag c set, and last c_2.d, which is cached. For
        // example, a view with ordinary params and MATCH_PARENT height (-1) gets the first flagged
        // entry of c_2.h.
        if (spinnerStyle != null) {
            return spinnerStyle;
        } else {
            if (innerComponent != null && innerComponent != this) {
                return innerComponent.getSpinnerStyle();
            }

            View view = wrappedView;
            if (view != null) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                c_2 inner;
                if (lp instanceof SmartRefreshLayout.k_2) {
                    inner = ((SmartRefreshLayout.k_2) lp).b;
                    this.spinnerStyle = inner;
                    if (inner != null) {
                        return inner;
                    }
                }
                if (lp != null) {
                    int height = lp.height;
                    // If no entry of c_2.h has flag c, the loop ends and c_2.d is used.
                    if (height == 0 || height == -1) {
                        for (c_2 current : c_2.h) {
                            if (current.c) {
                                this.spinnerStyle = current;
                                return current;
                            }
                        }
                    }
                }
            }
            return this.spinnerStyle = c_2.d;
        }
    }

    @Override
    @NonNull
    public View getView() {
        // Falls back to the wrapper itself when no view was wrapped, as after the attribute-based
        // constructor.
        return wrappedView == null ? this : wrappedView;
    }

    @Override
    public int h(@NonNull f_2 layout, boolean success) {
        // Returns 0 when there is no distinct inner component.
        return innerComponent == null || innerComponent == this ? 0 : innerComponent.h(layout, success);
    }

    @Override
    public void i(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (innerComponent != null && innerComponent != this) {
            innerComponent.i(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (innerComponent != null && innerComponent != this) {
            innerComponent.setPrimaryColors(colors);
        }

    }

    /**
     * Leaves wrappedView and innerComponent null, so the forwarding methods do nothing and getView
     * returns this wrapper.
     */
    public RefreshHeaderWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
