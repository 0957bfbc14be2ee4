/*
 * Stands in for the transition an image viewer's file target is handed with a loaded file (XPopup is not served by
 * any registry here): holds Glide's transition for that load.
 */
package transition;

import com.bumptech.glide.request.transition.Transition;

public class LoadTransition {
    public final Transition<?> transition;

    public LoadTransition(Transition<?> transition) {
        this.transition = transition;
    }
}
