/*
 * LoadSir transport that, when applied to a load-state view, fills its tip TextView with the given
 * message or with a resource fallback.
 */
package app.ui.loadstate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.core.Transport;

public final class MessageTransport implements Transport {
    public final String message;

    public MessageTransport(String str) {
        this.message = str;
    }

    @Override // com.kingja.loadsir.core.Transport
    public void order(Context context, View view) {
        TextView txtEmptyTip = (TextView) view.findViewById(2131298169);
        String str = this.message;
        // Only null or empty text falls back, so a whitespace-only message such as " " is set as
        // it is.
        if (str != null && str.length() > 0) {
            txtEmptyTip.setText(str);
            return;
        }
        // default message text resource
        txtEmptyTip.setText(2131821181);
    }
}
