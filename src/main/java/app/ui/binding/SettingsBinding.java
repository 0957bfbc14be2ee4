/*
 * Binds the settings layout, a LinearLayout of option rows, switches and labels. inflate builds
 * the tree, attaches it to the container only when needsRoot is set, and passes it to bind. bind
 * walks seventeen required IDs in a fixed order, each lookup nested inside the success of the
 * previous one. Only when every lookup succeeds does the constructor store the views in public
 * final fields; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.widget.EasySwitch;

public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the RoundButton found under R.id.btn_exit.
     */
    @NonNull
    public final RoundButton btnExit;

    /**
     * optCheckVersion and optCleanCache hold the TextViews found under opt_check_version and
     * opt_clean_cache.
     */
    @NonNull
    public final TextView optCheckVersion;

    @NonNull
    public final TextView optCleanCache;

    /**
     * optFontSetting and optNightMode are LinearLayout containers found under opt_font_setting and
     * opt_night_mode, not text views.
     */
    @NonNull
    public final LinearLayout optFontSetting;

    @NonNull
    public final LinearLayout optNightMode;

    /**
     * Holds the TextView found under R.id.opt_version_text, which is distinct from txtVersionCode,
     * found under txt_versionCode.
     */
    @NonNull
    public final TextView optVersionText;

    /**
     * Holds the LinearLayout found under R.id.row1.
     */
    @NonNull
    public final LinearLayout row1;

    /**
     * The three EasySwitch fields come from row_switch_auto_page, row_switch_night and
     * row_switch_service, in that order.
     */
    @NonNull
    public final EasySwitch rowSwitchAutoPage;

    @NonNull
    public final EasySwitch rowSwitchNight;

    @NonNull
    public final EasySwitch rowSwitchService;

    /**
     * txtAutoPage, txtSettingNightMode and txtSettingService hold the labels found under
     * txt_auto_page, txt_setting_night_mode and txt_setting_service.
     */
    @NonNull
    public final TextView txtAutoPage;

    @NonNull
    public final TextView txtSettingNightMode;

    @NonNull
    public final TextView txtSettingService;
    @NonNull
    public final TextView txtVersionCode;

    /**
     * The root comes first, followed by btn_exit, opt_check_version, opt_clean_cache,
     * opt_font_setting, opt_night_mode, opt_publish_book, opt_version_text, opt_wifi_download,
     * row1, row3, the three switches and the four text views. This matches bind's lookup order, so
     * changing the order of lookups in bind must keep this parameter order.
     */
    public SettingsBinding(@NonNull LinearLayout linearLayout,
                           @NonNull RoundButton roundButton,
                           @NonNull TextView textView,
                           @NonNull TextView textView1,
                           @NonNull LinearLayout linearLayout2,
                           @NonNull LinearLayout linearLayout3,
                           @NonNull LinearLayout linearLayout4,
                           @NonNull TextView textView2,
                           @NonNull LinearLayout linearLayout5,
                           @NonNull LinearLayout linearLayout6,
                           @NonNull LinearLayout linearLayout7,
                           @NonNull EasySwitch easySwitch,
                           @NonNull EasySwitch easySwitch2,
                           @NonNull EasySwitch easySwitch3,
                           @NonNull TextView textView3,
                           @NonNull TextView textView4,
                           @NonNull TextView textView5,
                           @NonNull TextView textView6) {
        this.rootView = linearLayout;
        this.btnExit = roundButton;
        this.optCheckVersion = textView;
        this.optCleanCache = textView1;
        this.optFontSetting = linearLayout2;
        this.optNightMode = linearLayout3;
        this.optVersionText = textView2;
        // linearLayout6 is the view bind found under R.id.row1. linearLayout4, linearLayout5 and
        // linearLayout7 carry opt_publish_book, opt_wifi_download and row3.
        this.row1 = linearLayout6;
        this.rowSwitchAutoPage = easySwitch;
        this.rowSwitchNight = easySwitch2;
        this.rowSwitchService = easySwitch3;
        this.txtAutoPage = textView3;
        this.txtSettingNightMode = textView4;
        this.txtSettingService = textView5;
        this.txtVersionCode = textView6;
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View view) {
        // viewId is reassigned before every lookup. On failure it still holds the ID just tried,
        // which the throw at the end of bind turns into a resource name.
        int viewId = R.id.btn_exit;
        RoundButton viewRoundButton = ((RoundButton) ViewBindings.findChildViewById(view, viewId));
        if (viewRoundButton != null) {
            viewId = R.id.opt_check_version;
            TextView viewTEXT = ((TextView) ViewBindings.findChildViewById(view, viewId));
            if (viewTEXT != null) {
                viewId = R.id.opt_clean_cache;
                TextView viewTEXT1 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                if (viewTEXT1 != null) {
                    viewId = R.id.opt_font_setting;
                    LinearLayout viewLINEAR = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
                    if (viewLINEAR != null) {
                        viewId = R.id.opt_night_mode;
                        LinearLayout viewLINEAR1 = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
                        if (viewLINEAR1 != null) {
                            // opt_publish_book, opt_wifi_download and row3 are required just like
                            // the other IDs, and if any is missing the whole bind fails.
                            viewId = R.id.opt_publish_book;
                            LinearLayout viewLINEAR2 = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
                            if (viewLINEAR2 != null) {
                                viewId = R.id.opt_version_text;
                                TextView viewTEXT2 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                if (viewTEXT2 != null) {
                                    viewId = R.id.opt_wifi_download;
                                    LinearLayout viewLINEAR3 = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
                                    if (viewLINEAR3 != null) {
                                        viewId = R.id.row1;
                                        LinearLayout viewLINEAR4 = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
                                        if (viewLINEAR4 != null) {
                                            viewId = R.id.row3;
                                            LinearLayout viewLINEAR5 = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
                                            if (viewLINEAR5 != null) {
                                                // The three switches must be EasySwitch instances. A
                                                // view of another type under these IDs throws
                                                // ClassCastException rather than the missing-view
                                                // error.
                                                viewId = R.id.row_switch_auto_page;
                                                EasySwitch viewEasySwitch = ((EasySwitch) ViewBindings.findChildViewById(view, viewId));
                                                if (viewEasySwitch != null) {
                                                    viewId = R.id.row_switch_night;
                                                    EasySwitch viewEasySwitch2 = ((EasySwitch) ViewBindings.findChildViewById(view, viewId));
                                                    if (viewEasySwitch2 != null) {
                                                        viewId = R.id.row_switch_service;
                                                        EasySwitch viewEasySwitch3 = ((EasySwitch) ViewBindings.findChildViewById(view, viewId));
                                                        if (viewEasySwitch3 != null) {
                                                            viewId = R.id.txt_auto_page;
                                                            TextView viewTEXT3 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                                            if (viewTEXT3 != null) {
                                                                viewId = R.id.txt_setting_night_mode;
                                                                TextView viewTEXT4 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                                                if (viewTEXT4 != null) {
                                                                    viewId = R.id.txt_setting_service;
                                                                    TextView viewTEXT5 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                                                    if (viewTEXT5 != null) {
                                                                        // This is the last of seventeen lookups. A layout
                                                                        // that has every other view but lacks
                                                                        // txt_versionCode still fails here, with the message
                                                                        // naming txt_versionCode.
                                                                        viewId = R.id.txt_versionCode;
                                                                        TextView viewTEXT6 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                                                        if (viewTEXT6 != null) {
                                                                            // The root cast requires the settings layout's top
                                                                            // view to be a LinearLayout.
                                                                            return new SettingsBinding(((LinearLayout) view), viewRoundButton, viewTEXT,
                                                                                    viewTEXT1, viewLINEAR, viewLINEAR1, viewLINEAR2, viewTEXT2,
                                                                                    viewLINEAR3, viewLINEAR4, viewLINEAR5, viewEasySwitch,
                                                                                    viewEasySwitch2, viewEasySwitch3, viewTEXT3, viewTEXT4,
                                                                                    viewTEXT5, viewTEXT6);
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
        // Reached from any of the seventeen null checks. Because the checks are nested, only the
        // first missing ID is reported even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's layout params come from the layout alone.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                          @Nullable ViewGroup container,
                                          boolean needsRoot) {
        // Inflated with attachToRoot false so bind gets the LinearLayout root rather than the
        // container. Attaching happens explicitly when needsRoot is set.
        View view = layoutInflater.inflate(R.layout.settings, container, false);
        // needsRoot true with a null container fails at addView.
        if (needsRoot) {
            container.addView(view);
        }

        return bind(view);
    }
}
