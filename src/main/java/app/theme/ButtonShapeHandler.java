/*
 * Serves two callbacks from one held object and casts it in each call. As an activity-result
 * callback, it treats the target as a MessageBaseViewHolder and forwards the result to that
 * holder's listener. As a drawable customizer, it treats the target as a RoundButton and sets the
 * gradient direction by looking up the button's orientation key in the shared map. A target of the
 * wrong type throws ClassCastException in whichever method is called.
 */
package app.theme;

import android.graphics.drawable.GradientDrawable;

import androidx.collection.SimpleArrayMap;

import com.dorvilin.ui.textview.RoundButton;

import java.util.Objects;

import app.chat.ui.ResultHandler;

import app.chat.viewholder.MessageBaseViewHolder;

import app.ui3.DrawableCustomizer;

import router.ActivityResultCallback;

import router.ActivityResultHelper;

public final class ButtonShapeHandler implements DrawableCustomizer, ActivityResultCallback {
    public final Object target;

    public ButtonShapeHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onResult(ActivityResultHelper activityResultHelper) {
        MessageBaseViewHolder messageBaseViewHolder = (MessageBaseViewHolder) target;
        ResultHandler resultHandler = messageBaseViewHolder.getListener();
        // With no listener, the result is dropped.
        if (resultHandler != null) {
            resultHandler.handle(activityResultHelper);
        }
    }

    @Override
    public void customize(GradientDrawable gradientDrawable) {
        RoundButton roundButton = (RoundButton) target;
        SimpleArrayMap<Integer, GradientDrawable.Orientation> simpleArrayMap = RoundButton.orientationMap;
        SimpleArrayMap<Integer, GradientDrawable.Orientation> simpleArrayMap2 = RoundButton.orientationMap;
        Objects.requireNonNull(simpleArrayMap2);
        gradientDrawable.setOrientation(simpleArrayMap2.get(Integer.valueOf(roundButton.orientationKey)));
    }
}
