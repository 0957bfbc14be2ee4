/*
 * Lifecycle observer with two uses picked by kind. For kind 0 it rebuilds the page style dialog:
 * the colour-style, image-style, text-colour and background-colour rows are each cleared and
 * refilled from ReaderStyle's lists. The custom-style adapter then gets the current custom styles.
 * For any other kind it fills a book-store group list and reports the load outcome to the
 * fragment's loading controller.
 */
package com.frame.reader.style.dialog;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.frame.reader.style.bean.DiyPageStyle;

import java.util.List;

import a5.ReaderStyle;
import app.list.RefreshLoadMoreController;
import app.bookstore.group.BookStoreGroupDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import adapter.MultiTypeAdapter;
import adapter.NullSafeList;
import binding.StyleDialogBinding;

public final class StyleListObserver implements Observer {
    public final int kind;
    /**
     * Either a PageStyleDialog for kind 0 or a BookStoreGroupDetailFragment for other kinds; the
     * casts in onChanged rely on this pairing.
     */
    public final Object target;

    public StyleListObserver(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final void onChanged(Object result) {
        switch (kind) {
            case 0: {
                PageStyleDialog owner = (PageStyleDialog) target;
                ReaderStyle current = (ReaderStyle) result;
                Intrinsics.checkNotNullParameter((Object) owner, "this$0");
                StyleDialogBinding binding = owner.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }

                // Each row is emptied before refilling, so repeated notifications do not stack
                // duplicate views.
                binding.llColorStyles.removeAllViews();
                // The style lists come from static ReaderStyle calls, not from the observed value.
                for (ReaderStyle style : (List<ReaderStyle>) ReaderStyle.colorStyles()) {
                    // The binding is re-read and null-checked on every pass rather than held, so
                    // each add uses the dialog's current field.
                    binding = owner.viewBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }

                    LinearLayout colorSection = binding.llColorStyles;
                    Intrinsics.checkNotNullExpressionValue(colorSection, "viewBinding.llColorStyles");
                    owner.addStyleView(colorSection, style);
                }

                binding = owner.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }

                binding.llImageStyles.removeAllViews();
                for (ReaderStyle style : (List<ReaderStyle>) ReaderStyle.imageStyles()) {
                    binding = owner.viewBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }

                    LinearLayout imageSection = binding.llImageStyles;
                    Intrinsics.checkNotNullExpressionValue(imageSection, "viewBinding.llImageStyles");
                    owner.addStyleView(imageSection, style);
                }

                binding = owner.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }

                binding.llTextColor.removeAllViews();
                for (String textColor : ReaderStyle.TEXT_COLORS) {
                    binding = owner.viewBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }

                    LinearLayout textSection = binding.llTextColor;
                    Intrinsics.checkNotNullExpressionValue(textSection, "viewBinding.llTextColor");
                    // The third argument is true for the text-colour row and false for the
                    // background row below, matching the row each swatch goes into.
                    owner.addColorView(textSection, textColor, true);
                }

                binding = owner.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }

                binding.llBgColor.removeAllViews();
                for (String color : ReaderStyle.BG_COLORS) {
                    binding = owner.viewBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }

                    LinearLayout bgSection = binding.llBgColor;
                    Intrinsics.checkNotNullExpressionValue(bgSection, "viewBinding.llBgColor");
                    owner.addColorView(bgSection, color, false);
                }

                MultiTypeAdapter<DiyPageStyle> adapter = owner.getStyleAdapter();
                // The custom styles replace the adapter's whole contents rather than being
                // appended.
                adapter.replaceAll(ReaderStyle.diyStyles());
            }
            break;
            default: {
                BookStoreGroupDetailFragment fragment = (BookStoreGroupDetailFragment) target;
                List it = (List) result;
                int unused = BookStoreGroupDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list is treated as a failed load and shows the error state. An empty list
                // is not; it goes on to the size check below.
                if (it == null) {
                    RefreshLoadMoreController.showLoadError(fragment.getLoadingController(), null, 1);
                } else {
                    // The view model maps the raw items into the list adapter's row type, and they
                    // replace what was shown.
                    NullSafeList list = fragment.getViewModel().toBookWallList(it);
                    fragment.getListAdapter().replaceAll(list);
                    // Results under 15 items pass 0 to finishLoad and larger ones pass 1. For
                    // example, 14 items give 0, 15 give 1, and an empty list gives 0.
                    if (it.size() < 15) {
                        RefreshLoadMoreController.finishLoad(fragment.getLoadingController(), 0, null, 2);
                    } else {
                        RefreshLoadMoreController.finishLoad(fragment.getLoadingController(), 1, null, 2);
                    }

                }
            }
            break;
        }
    }
}
