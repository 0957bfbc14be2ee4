/*
 * LoadSir transport for a retry state. It fills the message TextView, connects the RoundButton to
 * the given reload listener, and shows that button only when button text is given.
 */
package app.ui.loadstate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorvilin.ui.textview.RoundButton;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.Transport;

import com.blankj.utilcode.util.StringUtils;

public final class RetryTransport implements Transport {
    public final String buttonText;
    public final String message;
    public final Callback.OnReloadListener reloadListener;

    /**
     * The constructor takes the message first and the button text second, the reverse of the order
     * the fields are declared in.
     */
    public RetryTransport(String str, String str2, Callback.OnReloadListener onReloadListener) {
        this.message = str;
        this.buttonText = str2;
        this.reloadListener = onReloadListener;
    }

    @Override // com.kingja.loadsir.core.Transport
    public void order(Context context, View view) {
        String message = this.message;
        String buttonText = this.buttonText;
        Callback.OnReloadListener onReloadListener = this.reloadListener;
        TextView tvMessage = (TextView) view.findViewById(2131298169);
        RoundButton roundButton = (RoundButton) view.findViewById(2131296514);
        if (roundButton != null) {
            // A tap calls onReload with the button as its view, or does nothing when no listener
            // was given.
            roundButton.setOnClickListener(v -> { if (onReloadListener != null) onReloadListener.onReload(roundButton); });
        }
        // A null or empty message falls back to resource text obtained through StringUtils.getString.
        if (message != null && message.length() > 0) {
            tvMessage.setText(message);
        } else {
            // default load error text
            tvMessage.setText(StringUtils.getString(2131821181));
        }
        if (roundButton == null) return;
        // Null or empty button text hides the button with GONE (8), but its click handler stays
        // attached.
        if (buttonText != null && buttonText.length() > 0) {
            roundButton.setVisibility(0);
            roundButton.setText(buttonText);
            return;
        }
        roundButton.setVisibility(8);
    }
}
