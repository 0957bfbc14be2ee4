/*
 * Modal loading dialog whose centered layout a touch outside cannot cancel; on focus changes it
 * spins an image and sets a light dim.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class LoadingDialog extends Dialog implements Dismissible {
    public Context mContext;

    public LoadingDialog(Context context) {
        super(context, 2131887268);
        this.mContext = context;
        initView();
        this.mContext = context;
        initView();
    }

    /**
     * Returns this so calls can be chained.
     */
    public final LoadingDialog initView() {
        setContentView(2131492945);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        return this;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on each focus change, gained or lost, because hasFocus is not checked, so each time
        // the animation is reloaded and restarted and dimAmount is set to 0.1 on the 0 (none) to 1
        // (black) scale.
        ImageView ivBackground = findViewById(2131296899);
        Animation mCircleAnim = AnimationUtils.loadAnimation(mContext, com.mileno.book.R.anim.loading_rotate);
        ivBackground.startAnimation(mCircleAnim);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.1f;
            window.setAttributes(params);
        }
    }
}
