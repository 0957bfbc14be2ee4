package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dialog fragment whose view is inflated from getLayoutResId() and handed to onBind;
 * cancelable, fullscreen and themeResId are set before it is shown.
 */
public abstract class BaseBottomDialog extends SafeDialogFragment {

    public int layoutResId;
    public boolean cancelable = true;
    public boolean fullscreen;
    public int themeResId;

    public abstract int getLayoutResId();

    public abstract void onBind(ViewHolder holder, BaseBottomDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (themeResId != 0) {
            setStyle(STYLE_NO_TITLE, themeResId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        onBind(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // As in NiceDialogFragment, fullscreen moves the window to the bottom; the fullscreen
            // look itself comes from themeResId.
            if (fullscreen) {
                params.gravity = Gravity.BOTTOM;
            }
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        setCancelable(cancelable);
    }
}
