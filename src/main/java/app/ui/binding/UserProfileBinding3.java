/*
 * Binds the user_profile_3 layout, whose root is a RelativeLayout with an avatar, a background
 * image, navigation buttons and profile text. inflate creates the tree, adds it to a container
 * only when needsRoot is true, and hands the root to bind. bind resolves fourteen IDs in a fixed
 * nested order and constructs the binding only if all are found; otherwise it throws, naming the
 * first missing ID. The constructor then copies the views into public final fields.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.widget.GeneralImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserProfileBinding3 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the CircleImageView found under R.id.avatar.
     */
    @NonNull
    public final CircleImageView starIcon;

    /**
     * Holds the GeneralImageView found under R.id.bg_image.
     */
    @NonNull
    public final GeneralImageView circleStars;

    /**
     * btnBack and btnSearchUser hold the ImageViews found under btn_back and btn_search_user.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSearchUser;

    /**
     * rlBottomBottom and rlBottomTop hold the LinearLayouts found under rl_bottom_bottom and
     * rl_bottom_top respectively.
     */
    @NonNull
    public final LinearLayout rlBottomBottom;

    @NonNull
    public final LinearLayout rlBottomTop;

    /**
     * Holds the TextView found under R.id.user_account.
     */
    @NonNull
    public final TextView userAccount;

    /**
     * Holds the TextView found under R.id.user_desc.
     */
    @NonNull
    public final TextView descText;

    /**
     * userFans, userPack, userShelf and userWords hold the TextViews found under user_fans,
     * user_pack, user_shelf and user_words.
     */
    @NonNull
    public final TextView userFans;

    @NonNull
    public final TextView userPack;

    @NonNull
    public final TextView userShelf;

    @NonNull
    public final TextView userWords;

    /**
     * Arguments follow bind's lookup order: root, avatar, bg_image, btn_back, btn_search_user,
     * ly_shelf_tip, rl_bottom_bottom, rl_bottom_top, user_addShelf, then the six text views from
     * user_account to user_words.
     */
    public UserProfileBinding3(@NonNull RelativeLayout relativeLayout,
                               @NonNull CircleImageView circleImageView,
                               @NonNull GeneralImageView generalImageView,
                               @NonNull ImageView view,
                               @NonNull ImageView view1,
                               @NonNull LinearLayout linearLayout,
                               @NonNull LinearLayout linearLayout2,
                               @NonNull LinearLayout linearLayout3,
                               @NonNull RoundButton roundButton,
                               @NonNull TextView textView,
                               @NonNull TextView textView1,
                               @NonNull TextView textView2,
                               @NonNull TextView textView3,
                               @NonNull TextView textView4,
                               @NonNull TextView textView5) {
        this.rootView = relativeLayout;
        this.starIcon = circleImageView;
        this.circleStars = generalImageView;
        this.btnBack = view;
        this.btnSearchUser = view1;
        // linearLayout2 and linearLayout3 carry rl_bottom_bottom and rl_bottom_top, while the
        // first LinearLayout argument is the ly_shelf_tip view.
        this.rlBottomBottom = linearLayout2;
        this.rlBottomTop = linearLayout3;
        this.userAccount = textView;
        this.descText = textView1;
        this.userFans = textView2;
        this.userPack = textView3;
        this.userShelf = textView4;
        this.userWords = textView5;
    }

    @NonNull
    public static UserProfileBinding3 bind(@NonNull View view) {
        // viewId tracks the ID being looked up so that the single throw after the nesting can
        // report it. If avatar and bg_image are found but btn_back is not, the message names
        // btn_back.
        int viewId = R.id.avatar;
        // The avatar and bg_image views are cast to CircleImageView and GeneralImageView. A layout
        // that puts a plain ImageView under these IDs therefore fails with ClassCastException.
        CircleImageView viewCIRCLE = ((CircleImageView) ViewBindings.findChildViewById(view, viewId));
        if (viewCIRCLE != null) {
            viewId = R.id.bg_image;
            GeneralImageView viewGENERAL = ((GeneralImageView) ViewBindings.findChildViewById(view, viewId));
            if (viewGENERAL != null) {
                viewId = R.id.btn_back;
                ImageView viewIMAGE = ((ImageView) ViewBindings.findChildViewById(view, viewId));
                if (viewIMAGE != null) {
                    viewId = R.id.btn_search_user;
                    ImageView viewIMAGE1 = ((ImageView) ViewBindings.findChildViewById(view, viewId));
                    if (viewIMAGE1 != null) {
                        viewId = R.id.ly_shelf_tip;
                        LinearLayout viewLINEAR = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
                        if (viewLINEAR != null) {
                            viewId = R.id.rl_bottom_bottom;
                            LinearLayout viewLINEAR1 = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
                            if (viewLINEAR1 != null) {
                                viewId = R.id.rl_bottom_top;
                                LinearLayout viewLINEAR2 = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
                                if (viewLINEAR2 != null) {
                                    // user_addShelf must be a RoundButton and is required for bind
                                    // to succeed.
                                    viewId = R.id.user_addShelf;
                                    RoundButton viewRoundButton = ((RoundButton) ViewBindings.findChildViewById(view, viewId));
                                    if (viewRoundButton != null) {
                                        viewId = R.id.user_account;
                                        TextView viewTEXT = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                        if (viewTEXT != null) {
                                            viewId = R.id.user_desc;
                                            TextView viewTEXT1 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                            if (viewTEXT1 != null) {
                                                viewId = R.id.user_fans;
                                                TextView viewTEXT2 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                                if (viewTEXT2 != null) {
                                                    viewId = R.id.user_pack;
                                                    TextView viewTEXT3 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                                    if (viewTEXT3 != null) {
                                                        viewId = R.id.user_shelf;
                                                        TextView viewTEXT4 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                                        if (viewTEXT4 != null) {
                                                            viewId = R.id.user_words;
                                                            TextView viewTEXT5 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                                            if (viewTEXT5 != null) {
                                                                // The root cast requires the layout's top view to be
                                                                // a RelativeLayout.
                                                                return new UserProfileBinding3(((RelativeLayout) view), viewCIRCLE, viewGENERAL, viewIMAGE,
                                                                        viewIMAGE1, viewLINEAR, viewLINEAR1, viewLINEAR2, viewRoundButton,
                                                                        viewTEXT, viewTEXT1, viewTEXT2, viewTEXT3, viewTEXT4, viewTEXT5);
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
        // Reached from any failed check among the fourteen. Because the checks are nested, only
        // the first missing ID is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static UserProfileBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileBinding3 inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup container,
                                              boolean needsRoot) {
        // attachToRoot stays false so the RelativeLayout root is what bind receives. The
        // container, when given, only supplies layout params.
        View view = layoutInflater.inflate(R.layout.user_profile_3, container, false);
        // needsRoot true requires a non-null container, since addView is called on it.
        if (needsRoot) {
            container.addView(view);
        }

        return bind(view);
    }
}
