package shared;

import android.view.View;

import debug2.DebugFragmentLauncher;

/**
 * Kind 27: a tap on the settings title opens the debug page once a long press has armed it.
 */
public final class SharedClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public SharedClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 27) {
            DebugFragmentLauncher launcher = (DebugFragmentLauncher) owner;
            if (launcher.getEnabled()) {
                launcher.openDebugFragment();
            }
        }
    }
}
