/*
 * Binds a layout whose root is a ShapeLinearLayout: two ShapeButtons, seven included sub-layouts
 * each wrapped by ShapeLinearTextsBinding, a RelativeLayout, a ShapeFrameLayout, a
 * NestedScrollView, a ShapeTextView and four TextViews. bind looks them up in a fixed order and
 * either constructs the binding or throws NullPointerException naming the first absent ID. Nested
 * bindings are built during that walk, so an exception from binding an included sub-layout
 * propagates before the later views are checked. The inflate overloads create the tree from a
 * fixed layout resource and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.qq.e.union.tt.R;

public final class ShapeMenuBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final ShapeButton firstButton;

    /**
     * item1 through item7 are nested bindings over the seven included sub-layouts. They take the
     * second through eighth constructor arguments in lookup order, and each is built by
     * ShapeLinearTextsBinding.bind on the view found for its ID.
     */
    @NonNull
    public final ShapeLinearTextsBinding item1;

    @NonNull
    public final ShapeLinearTextsBinding item2;

    @NonNull
    public final ShapeLinearTextsBinding item3;

    @NonNull
    public final ShapeLinearTextsBinding item4;

    @NonNull
    public final ShapeLinearTextsBinding item5;

    @NonNull
    public final ShapeLinearTextsBinding item6;

    @NonNull
    public final ShapeLinearTextsBinding item7;

    @NonNull
    public final ShapeButton secondButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShapeTextView headerText;

    /**
     * textView1 to textView3 are assigned from TextView arguments in the order bind looked them
     * up.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Arguments follow bind's lookup order: first button, seven nested bindings, RelativeLayout,
     * second button, ShapeFrameLayout, scroll view, header text, then the TextViews. A swap
     * between same-typed arguments would compile unnoticed.
     */
    public ShapeMenuBinding(@NonNull ShapeLinearLayout shapeLinearLayout, @NonNull ShapeButton shapeButton, @NonNull ShapeLinearTextsBinding shapeLinearTextsBinding, @NonNull ShapeLinearTextsBinding shapeLinearTextsBinding2, @NonNull ShapeLinearTextsBinding shapeLinearTextsBinding3, @NonNull ShapeLinearTextsBinding shapeLinearTextsBinding4, @NonNull ShapeLinearTextsBinding shapeLinearTextsBinding5, @NonNull ShapeLinearTextsBinding shapeLinearTextsBinding6, @NonNull ShapeLinearTextsBinding shapeLinearTextsBinding7, @NonNull RelativeLayout relativeLayout, @NonNull ShapeButton shapeButton2, @NonNull ShapeFrameLayout shapeFrameLayout, @NonNull NestedScrollView nestedScrollView, @NonNull ShapeTextView shapeTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootLayout = shapeLinearLayout;
        this.firstButton = shapeButton;
        this.item1 = shapeLinearTextsBinding;
        this.item2 = shapeLinearTextsBinding2;
        this.item3 = shapeLinearTextsBinding3;
        this.item4 = shapeLinearTextsBinding4;
        this.item5 = shapeLinearTextsBinding5;
        this.item6 = shapeLinearTextsBinding6;
        this.item7 = shapeLinearTextsBinding7;
        this.secondButton = shapeButton2;
        this.scrollView = nestedScrollView;
        this.headerText = shapeTextView;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @NonNull
    public static ShapeMenuBinding bind(@NonNull View view) {
        // id holds the ID of the child being searched, so the final throw can name it whichever of
        // the seventeen lookups fails.
        int id;
        ShapeButton shapeButton = (ShapeButton) ViewBindings.findChildViewById(view, 2131296529);
        if (shapeButton != null) {
            id = 2131296786;
            // Each included sub-layout is found as a plain View and passed to the nested bind only
            // after this null check. An absent include is therefore reported by this class under
            // its own ID.
            View findChildViewById = ViewBindings.findChildViewById(view, 2131296786);
            if (findChildViewById != null) {
                // id advances only after the nested bind returns. If that call throws, its own
                // exception propagates and this method's message is never built.
                ShapeLinearTextsBinding bind = ShapeLinearTextsBinding.bind(findChildViewById);
                id = 2131296787;
                View findChildViewById2 = ViewBindings.findChildViewById(view, 2131296787);
                if (findChildViewById2 != null) {
                    ShapeLinearTextsBinding bind2 = ShapeLinearTextsBinding.bind(findChildViewById2);
                    id = 2131296788;
                    View findChildViewById3 = ViewBindings.findChildViewById(view, 2131296788);
                    if (findChildViewById3 != null) {
                        ShapeLinearTextsBinding bind3 = ShapeLinearTextsBinding.bind(findChildViewById3);
                        id = 2131296789;
                        View findChildViewById4 = ViewBindings.findChildViewById(view, 2131296789);
                        if (findChildViewById4 != null) {
                            ShapeLinearTextsBinding bind4 = ShapeLinearTextsBinding.bind(findChildViewById4);
                            id = 2131296790;
                            View findChildViewById5 = ViewBindings.findChildViewById(view, 2131296790);
                            if (findChildViewById5 != null) {
                                ShapeLinearTextsBinding bind5 = ShapeLinearTextsBinding.bind(findChildViewById5);
                                id = 2131296791;
                                View findChildViewById6 = ViewBindings.findChildViewById(view, 2131296791);
                                if (findChildViewById6 != null) {
                                    ShapeLinearTextsBinding bind6 = ShapeLinearTextsBinding.bind(findChildViewById6);
                                    id = 2131296792;
                                    View findChildViewById7 = ViewBindings.findChildViewById(view, 2131296792);
                                    if (findChildViewById7 != null) {
                                        ShapeLinearTextsBinding bind7 = ShapeLinearTextsBinding.bind(findChildViewById7);
                                        id = 2131297241;
                                        // The RelativeLayout, the ShapeFrameLayout and every
                                        // TextView are required like the rest: any one missing
                                        // makes bind throw even though all other views were found.
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297241);
                                        if (relativeLayout != null) {
                                            id = 2131297568;
                                            ShapeButton shapeButton2 = (ShapeButton) ViewBindings.findChildViewById(view, 2131297568);
                                            if (shapeButton2 != null) {
                                                id = 2131297636;
                                                ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(view, 2131297636);
                                                if (shapeFrameLayout != null) {
                                                    // The ID comes from a named constant. The view found
                                                    // there must be a NestedScrollView, or the cast
                                                    // throws ClassCastException.
                                                    id = R.id.scrollView;
                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                                    if (nestedScrollView != null) {
                                                        id = 2131298027;
                                                        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298027);
                                                        if (shapeTextView != null) {
                                                            id = 2131298124;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131298124);
                                                            if (textView != null) {
                                                                id = 2131298310;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131298310);
                                                                if (textView2 != null) {
                                                                    id = 2131298311;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131298311);
                                                                    if (textView3 != null) {
                                                                        id = 2131298382;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131298382);
                                                                        if (textView4 != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // The root is cast to ShapeLinearLayout, and that is
                                                                            // what getRoot later returns.
                                                                            return new ShapeMenuBinding((ShapeLinearLayout) view, shapeButton, bind, bind2, bind3, bind4, bind5, bind6, bind7, relativeLayout, shapeButton2, shapeFrameLayout, nestedScrollView, shapeTextView, textView, textView2, textView3, textView4);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Only a missing first button takes this branch, because id has not been assigned
            // before the first lookup.
            id = 2131296529;
        }
        // Example: if all seven includes exist but the RelativeLayout does not, id was last set to
        // the RelativeLayout's ID before its lookup, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ShapeMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ShapeMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes inflate return the layout's own ShapeLinearLayout root, not
        // viewGroup. That root is what bind casts.
        View inflate = layoutInflater.inflate(2131493159, viewGroup, false);
        if (z) {
            // Runs only for z true. viewGroup must then be non-null, and the view is attached
            // before bind checks its children.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
