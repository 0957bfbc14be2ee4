/*
 * Binds the setting_panel layout, a ScrollView holding icons, rows, spacer views, titles,
 * switches, and unit and value texts. bind looks up thirty-one child views by id one after
 * another. It returns a binding only when every one of them is present, and the first absent view
 * ends the search with a NullPointerException naming its id. The constructor takes the views in a
 * fixed order and maps its arguments to public final fields, several under names that differ from
 * the id they came from. inflate creates the layout and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.frame.reader.widget.PageSpaceView;
import com.mileno.book.R;
import com.mileno.book.widget.EasySwitch;

public final class SettingsPanelBinding implements ViewBinding {
    /**
     * The ScrollView at the top of setting_panel. bind casts the root it is given to ScrollView,
     * so a root of any other type throws ClassCastException there.
     */
    @NonNull
    public final ScrollView rootView;
    /**
     * Holds the ImageView found under R.id.icon_four, which reaches the constructor as the
     * iconFour parameter.
     */
    @NonNull
    public final ImageView cardReadTimeAndRecommend;
    /**
     * Holds the ImageView found under R.id.icon_one; this field and the icons numbered two and
     * three keep the names of their ids.
     */
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconTwo;
    /**
     * Holds the LinearLayout found under R.id.row_one, passed in as rowOne; the number in the
     * field name does not follow the id.
     */
    @NonNull
    public final LinearLayout itemLayout6;
    /**
     * Holds the LinearLayout found under R.id.row_root_settings, passed in as rowRootSettings.
     */
    @NonNull
    public final LinearLayout itemLayout5;
    /**
     * Holds the LinearLayout found under R.id.row_two, passed in as rowTwo.
     */
    @NonNull
    public final LinearLayout llBookGroupStyle;
    /**
     * Holds the PageSpaceView found under R.id.space_one.
     */
    @NonNull
    public final PageSpaceView spaceOne;
    /**
     * Holds the TextView found under R.id.setting_title_one, passed in as titleOne.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Holds the TextView found under R.id.setting_title_three, passed in as titleThree.
     */
    @NonNull
    public final TextView tvPageTurning;
    /**
     * Holds the TextView found under R.id.setting_title_two, passed in as titleTwo.
     */
    @NonNull
    public final TextView rbFangZhen;
    /**
     * Holds the PageSpaceView found under R.id.view_space_two.
     */
    @NonNull
    public final PageSpaceView spaceTwo;
    /**
     * Holds the TextView found under R.id.view_three, passed in as textViewFour.
     */
    @NonNull
    public final TextView summaryText;
    /**
     * Holds the PageSpaceView found under R.id.view_two, so the second and third spacers come from
     * ids that follow different naming.
     */
    @NonNull
    public final PageSpaceView spaceThree;
    /**
     * Holds the EasySwitch found under R.id.vip_four. Each of the four switch fields comes from
     * the vip id carrying the same number.
     */
    @NonNull
    public final EasySwitch switchFour;
    @NonNull
    public final EasySwitch switchOne;
    @NonNull
    public final EasySwitch switchThree;
    @NonNull
    public final EasySwitch switchTwo;
    /**
     * Holds the TextView found under R.id.unit_bottom, passed in as unitBottom.
     */
    @NonNull
    public final TextView rbFuGai;
    /**
     * Holds the TextView found under R.id.unit_left, passed in as unitLeft.
     */
    @NonNull
    public final TextView rbHuaDong;
    /**
     * Holds the TextView found under R.id.unit_right, passed in as unitRight.
     */
    @NonNull
    public final TextView rbNone;
    /**
     * Holds the TextView found under R.id.value_bottom, passed in as valueBottom.
     */
    @NonNull
    public final TextView textThree;

    /**
     * Holds the LinearLayout found under R.id.item_layout3, the first of the two views bind checks
     * after its main chain.
     */
    @NonNull
    public final LinearLayout itemLayout3;

    /**
     * Holds the LinearLayout found under R.id.item_layout4, the last view bind looks up.
     */
    @NonNull
    public final LinearLayout itemLayout4;

    /**
     * Parameters arrive in the same order in which bind collects the views. Many share a type, so
     * reordering either list would still compile but put views in the wrong fields. Each parameter
     * is named for its lookup, not for the field it fills.
     */
    public SettingsPanelBinding(
        @NonNull ScrollView rootView,
        @NonNull ImageView iconFour,
        @NonNull ImageView iconOne,
        @NonNull ImageView iconThree,
        @NonNull ImageView iconTwo,
        @NonNull LinearLayout rowMargin,
        @NonNull LinearLayout rowOne,
        @NonNull LinearLayout rowRootSettings,
        @NonNull LinearLayout rowTwo,
        @NonNull PageSpaceView spaceOne,
        @NonNull TextView titleOne,
        @NonNull TextView titleThree,
        @NonNull TextView titleTwo,
        @NonNull PageSpaceView spaceTwo,
        @NonNull TextView textViewFour,
        @NonNull PageSpaceView spaceThree,
        @NonNull EasySwitch switchFour,
        @NonNull EasySwitch switchOne,
        @NonNull EasySwitch switchThree,
        @NonNull EasySwitch switchTwo,
        @NonNull TextView textView,
        @NonNull TextView unitBottom,
        @NonNull TextView unitFont,
        @NonNull TextView unitLeft,
        @NonNull TextView unitRight,
        @NonNull TextView unitTop,
        @NonNull TextView valueBottom,
        @NonNull TextView valueFour,
        @NonNull TextView valueLeft,
        @NonNull TextView valueRight,
        @NonNull LinearLayout itemLayout3,
        @NonNull LinearLayout itemLayout4) {
        this.rootView = rootView;
        // Assignments follow the field list rather than the parameter list; the id each field
        // comes from is noted at its declaration.
        this.cardReadTimeAndRecommend = iconFour;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.itemLayout6 = rowOne;
        this.itemLayout5 = rowRootSettings;
        this.llBookGroupStyle = rowTwo;
        this.spaceOne = spaceOne;
        this.titleText = titleOne;
        this.tvPageTurning = titleThree;
        this.rbFangZhen = titleTwo;
        this.spaceTwo = spaceTwo;
        this.summaryText = textViewFour;
        this.spaceThree = spaceThree;
        this.switchFour = switchFour;
        this.switchOne = switchOne;
        this.switchThree = switchThree;
        this.switchTwo = switchTwo;
        this.rbFuGai = unitBottom;
        this.rbHuaDong = unitLeft;
        this.rbNone = unitRight;
        this.textThree = valueBottom;
        this.itemLayout3 = itemLayout3;
        this.itemLayout4 = itemLayout4;
    }

    /**
     * Returns the ScrollView root, which is the view a host adds to its hierarchy or sets as its
     * content.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Every lookup is nested inside the previous one's success, so the return is reached only when
     * all views are present. id holds the id of the lookup in progress, which lets the single
     * throw after the chain name the first missing view. For example, if icon_four and icon_one
     * exist but icon_three does not, id is R.id.icon_three when control falls out, and the message
     * names it.
     */
    @NonNull
    public static SettingsPanelBinding bind(@NonNull View rootView) {
        int id = R.id.icon_four;
        // findChildViewById searches below the root and returns null when no view matches. The
        // cast assumes the layout declares an ImageView under this id.
        ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_four);
        // The first lookup sets the pattern for the rest: assign id, find the view, and go deeper
        // only inside the null check.
        if (iconFour != null) {
            id = R.id.icon_one;
            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_one);
            if (iconOne != null) {
                id = R.id.icon_three;
                ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_three);
                if (iconThree != null) {
                    id = R.id.icon_two;
                    ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_two);
                    if (iconTwo != null) {
                        id = R.id.row_margin;
                        LinearLayout rowMargin = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.row_margin);
                        // The four LinearLayout rows are found under row_margin, row_one,
                        // row_root_settings and row_two. A layout edit that renames any of them
                        // makes every bind throw.
                        if (rowMargin != null) {
                            id = R.id.row_one;
                            LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.row_one);
                            if (rowOne != null) {
                                id = R.id.row_root_settings;
                                LinearLayout rowRootSettings = (LinearLayout) ViewBindings.findChildViewById(
                                    rootView,
                                    R.id.row_root_settings
                                );
                                if (rowRootSettings != null) {
                                    id = R.id.row_two;
                                    LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.row_two);
                                    if (rowTwo != null) {
                                        id = R.id.space_one;
                                        // The spacer is cast to PageSpaceView, so the layout must
                                        // declare that class under space_one or the cast throws
                                        // ClassCastException.
                                        PageSpaceView spaceOne = (PageSpaceView) ViewBindings.findChildViewById(rootView, R.id.space_one);
                                        if (spaceOne != null) {
                                            id = R.id.setting_title_one;
                                            TextView titleOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.setting_title_one);
                                            // The setting titles are fetched in the order one,
                                            // three, two, which is also the order in which they
                                            // are passed on. Keeping both orders aligned keeps
                                            // each title in its field.
                                            if (titleOne != null) {
                                                id = R.id.setting_title_three;
                                                TextView titleThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.setting_title_three);
                                                if (titleThree != null) {
                                                    id = R.id.setting_title_two;
                                                    TextView titleTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.setting_title_two);
                                                    if (titleTwo != null) {
                                                        id = R.id.view_space_two;
                                                        // view_space_two gives a PageSpaceView, view_three a
                                                        // TextView and view_two another PageSpaceView. The
                                                        // variable names do not follow the ids, so go by the
                                                        // id when editing.
                                                        PageSpaceView spaceTwo = (PageSpaceView) ViewBindings.findChildViewById(
                                                            rootView,
                                                            R.id.view_space_two
                                                        );
                                                        if (spaceTwo != null) {
                                                            id = R.id.view_three;
                                                            TextView textViewFour = (TextView) ViewBindings.findChildViewById(
                                                                rootView,
                                                                R.id.view_three
                                                            );
                                                            if (textViewFour != null) {
                                                                id = R.id.view_two;
                                                                PageSpaceView spaceThree = (PageSpaceView) ViewBindings.findChildViewById(
                                                                    rootView,
                                                                    R.id.view_two
                                                                );
                                                                if (spaceThree != null) {
                                                                    id = R.id.vip_four;
                                                                    // The switches are cast to EasySwitch and fetched in
                                                                    // the order four, one, three, two, matching the
                                                                    // constructor's switch parameters.
                                                                    EasySwitch switchFour = (EasySwitch) ViewBindings.findChildViewById(
                                                                        rootView,
                                                                        R.id.vip_four
                                                                    );
                                                                    if (switchFour != null) {
                                                                        id = R.id.vip_one;
                                                                        EasySwitch switchOne = (EasySwitch) ViewBindings.findChildViewById(
                                                                            rootView,
                                                                            R.id.vip_one
                                                                        );
                                                                        if (switchOne != null) {
                                                                            id = R.id.vip_three;
                                                                            EasySwitch switchThree = (EasySwitch) ViewBindings.findChildViewById(
                                                                                rootView,
                                                                                R.id.vip_three
                                                                            );
                                                                            if (switchThree != null) {
                                                                                id = R.id.vip_two;
                                                                                EasySwitch switchTwo = (EasySwitch) ViewBindings.findChildViewById(
                                                                                    rootView,
                                                                                    R.id.vip_two
                                                                                );
                                                                                if (switchTwo != null) {
                                                                                    // R.id.view must be a TextView for this cast to
                                                                                    // succeed.
                                                                                    id = R.id.view;
                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(
                                                                                        rootView,
                                                                                        R.id.view
                                                                                    );
                                                                                    if (textView != null) {
                                                                                        // The five unit texts are fetched in the order
                                                                                        // bottom, font, left, right, top, and the
                                                                                        // constructor expects them in that same order.
                                                                                        id = R.id.unit_bottom;
                                                                                        TextView unitBottom = (TextView) ViewBindings.findChildViewById(
                                                                                            rootView,
                                                                                            R.id.unit_bottom
                                                                                        );
                                                                                        if (unitBottom != null) {
                                                                                            id = R.id.unit_font;
                                                                                            TextView unitFont = (TextView) ViewBindings.findChildViewById(
                                                                                                rootView,
                                                                                                R.id.unit_font
                                                                                            );
                                                                                            if (unitFont != null) {
                                                                                                id = R.id.unit_left;
                                                                                                TextView unitLeft = (TextView) ViewBindings.findChildViewById(
                                                                                                    rootView,
                                                                                                    R.id.unit_left
                                                                                                );
                                                                                                if (unitLeft != null) {
                                                                                                    id = R.id.unit_right;
                                                                                                    TextView unitRight = (TextView) ViewBindings.findChildViewById(
                                                                                                        rootView,
                                                                                                        R.id.unit_right
                                                                                                    );
                                                                                                    if (unitRight != null) {
                                                                                                        id = R.id.unit_top;
                                                                                                        TextView unitTop = (TextView) ViewBindings.findChildViewById(
                                                                                                            rootView,
                                                                                                            R.id.unit_top
                                                                                                        );
                                                                                                        if (unitTop != null) {
                                                                                                            // The four value texts follow in the order bottom,
                                                                                                            // four, left, right, the last block of the main
                                                                                                            // chain.
                                                                                                            id = R.id.value_bottom;
                                                                                                            TextView valueBottom = (TextView) ViewBindings.findChildViewById(
                                                                                                                rootView,
                                                                                                                R.id.value_bottom
                                                                                                            );
                                                                                                            if (valueBottom != null) {
                                                                                                                id = R.id.value_four;
                                                                                                                TextView valueFour = (TextView) ViewBindings.findChildViewById(
                                                                                                                    rootView,
                                                                                                                    R.id.value_four
                                                                                                                );
                                                                                                                if (valueFour != null) {
                                                                                                                    id = R.id.value_left;
                                                                                                                    TextView valueLeft = (TextView) ViewBindings.findChildViewById(
                                                                                                                        rootView,
                                                                                                                        R.id.value_left
                                                                                                                    );
                                                                                                                    if (valueLeft != null) {
                                                                                                                        id = R.id.value_right;
                                                                                                                        TextView valueRight = (TextView) ViewBindings.findChildViewById(
                                                                                                                            rootView,
                                                                                                                            R.id.value_right
                                                                                                                        );
                                                                                                                        if (valueRight != null) {
                                                                                                                            // Unlike the lookups above, item_layout3 and
                                                                                                                            // item_layout4 are checked without updating id, each
                                                                                                                            // with its own throw. They come from
                                                                                                                            // com.mileno.book.R written out in full, which is
                                                                                                                            // the same R class imported at the top. The generic
                                                                                                                            // findChildViewById needs no explicit cast; a view
                                                                                                                            // of another type fails with ClassCastException at
                                                                                                                            // the assignment.
                                                                                                                            LinearLayout itemLayout3 =
                                                                                                                                ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.item_layout3);
                                                                                                                            if (itemLayout3 == null) {
                                                                                                                              // Throwing here instead of falling out of the chain
                                                                                                                              // matters, because the shared throw would report id,
                                                                                                                              // which still holds R.id.value_right, and so name
                                                                                                                              // the wrong view.
                                                                                                                              throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                                                  rootView.getResources().getResourceName(com.mileno.book.R.id.item_layout3)));
                                                                                                                            }

                                                                                                                            LinearLayout itemLayout4 =
                                                                                                                                ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.item_layout4);
                                                                                                                            if (itemLayout4 == null) {
                                                                                                                              throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                                                  rootView.getResources().getResourceName(com.mileno.book.R.id.item_layout4)));
                                                                                                                            }

                                                                                                                            // Arguments must match the constructor's parameter
                                                                                                                            // order exactly, with itemLayout3 and itemLayout4
                                                                                                                            // last, after valueRight.
                                                                                                                            return new SettingsPanelBinding(
                                                                                                                                (ScrollView) rootView,
                                                                                                                                iconFour,
                                                                                                                                iconOne,
                                                                                                                                iconThree,
                                                                                                                                iconTwo,
                                                                                                                                rowMargin,
                                                                                                                                rowOne,
                                                                                                                                rowRootSettings,
                                                                                                                                rowTwo,
                                                                                                                                spaceOne,
                                                                                                                                titleOne,
                                                                                                                                titleThree,
                                                                                                                                titleTwo,
                                                                                                                                spaceTwo,
                                                                                                                                textViewFour,
                                                                                                                                spaceThree,
                                                                                                                                switchFour,
                                                                                                                                switchOne,
                                                                                                                                switchThree,
                                                                                                                                switchTwo,
                                                                                                                                textView,
                                                                                                                                unitBottom,
                                                                                                                                unitFont,
                                                                                                                                unitLeft,
                                                                                                                                unitRight,
                                                                                                                                unitTop,
                                                                                                                                valueBottom,
                                                                                                                                valueFour,
                                                                                                                                valueLeft,
                                                                                                                                valueRight
                                                                                                                            ,
                                                                                                                            itemLayout3,
                                                                                                                            itemLayout4);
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
        // Reached only when a lookup in the chain returned null. getResourceName turns the id into
        // its package:type/name form for the message and throws Resources.NotFoundException if the
        // id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so the root receives no layout params from a container and is not
     * attached; the caller adds it.
     */
    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, while attaching waits for addView.
        // attachToParent true therefore needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.setting_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
