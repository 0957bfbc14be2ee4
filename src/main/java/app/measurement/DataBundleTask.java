/*
 * Runnable that answers receiver with bundled bytes for event and name on the measurement client.
 * When the check in q6.f_2 against the fixed number returns a nonzero status, it logs and answers
 * with an empty array. Otherwise it hands a u6_2 task with the same values to client.t.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DataBundleTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final h7.c1_2 receiver;
    public final v_2 event;
    public final String name;

    public DataBundleTask(AppMeasurementDynamiteService service, h7.c1_2 receiver, v_2 event, String name) {
        this.service = service;
        this.receiver = receiver;
        this.event = event;
        this.name = name;
    }

    @Override
    public final void run() {
        c7_2 client = this.service.a.y();
        h7.c1_2 receiver = this.receiver;
        v_2 event = this.event;
        String name = this.name;
        client.h();
        client.i();
        if (q6.f_2.b.c(client.a.A().a.a, 12451000) != 0) {
            client.a.b().i.a("Not bundling data. Service unavailable or out of date");
            // Receiver is answered with an empty array rather than left without a reply.
            client.a.A().F(receiver, new byte[0]);
        } else {
            client.t(new u6_2(client, event, name, receiver));
        }
    }
}
