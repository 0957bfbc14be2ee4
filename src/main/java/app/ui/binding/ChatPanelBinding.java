/*
 * Binds a chat screen whose root is a PanelSwitchLayout, exposing the avatar, category label, text
 * input, swipe-refresh container and list. bind checks eleven child ids in a fixed order and
 * throws a NullPointerException that names the resource that could not be found. The inflate
 * overloads create the view tree and delegate to bind. The root serves both as rootView and as the
 * panel switch layout argument to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

/**
 * View binding class
 */
public final class ChatPanelBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the root to PanelSwitchLayout, so a root of any other type
     * fails with ClassCastException.
     */
    @NonNull
    public final PanelSwitchLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final EditText editText;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rlv;

    public ChatPanelBinding(@NonNull PanelSwitchLayout rootView, @NonNull ImageView avatarImage,
            @NonNull ImageView bookImage, @NonNull TextView categoryName,
            @NonNull LinearContentContainer contentContainer, @NonNull EditText editText,
            @NonNull LinearLayout frameArea, @NonNull PanelView panelAlbumList,
            @NonNull PanelView panelEmotion, @NonNull PanelContainer panelEmotionList,
            @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull SwipeRefreshLayout refresh,
            @NonNull RecyclerView rlv) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.categoryName = categoryName;
        this.editText = editText;
        this.refresh = refresh;
        this.rlv = rlv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent supplies layout params and the root is not added to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root rather than the parent, which
        // is what bind needs; a non-null parent still provides layout params.
        View root = inflater.inflate(2131492911, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPanelBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        // Each break below skips the return and goes to the error path, carrying in id the last id
        // that was looked up.
        missingId: {
            id = 2131296472;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131296496;
            ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
            if (bookImage == null) {
                break missingId;
            }

            id = 2131296526;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = 2131296632;
            // The lookup's result is typed by the assignment, so a view of another type under this
            // id fails here with ClassCastException instead of being reported as missing.
            LinearContentContainer contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = 2131296737;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = 2131297233;
            LinearLayout frameArea = ViewBindings.findChildViewById(rootView, id);
            if (frameArea == null) {
                break missingId;
            }

            id = 2131297441;
            PanelView panelAlbumList = ViewBindings.findChildViewById(rootView, id);
            if (panelAlbumList == null) {
                break missingId;
            }

            id = 2131297442;
            PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
            if (panelEmotion == null) {
                break missingId;
            }

            id = 2131297443;
            PanelContainer panelEmotionList = ViewBindings.findChildViewById(rootView, id);
            if (panelEmotionList == null) {
                break missingId;
            }

            // No lookup happens here because the root itself is the panel switch layout. This cast
            // runs before refresh and rlv are checked, so a root of another type throws
            // ClassCastException even if those two views are absent.
            PanelSwitchLayout panelSwitchLayout = (PanelSwitchLayout) rootView;

            id = 2131297599;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = 2131297668;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point, so the constructor receives all thirteen
            // arguments non-null.
            return new ChatPanelBinding((PanelSwitchLayout) rootView, avatarImage, bookImage,
                    categoryName, contentContainer, editText, frameArea, panelAlbumList,
                    panelEmotion, panelEmotionList, panelSwitchLayout, refresh, rlv);
        }
        // Example: if every view through panelEmotionList is found but refresh is not, id holds
        // refresh's id and getResourceName turns it into the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
