/*
 * Runnable that calls owner.a.e() and then passes the stored event and name to owner.a.k.
 */
package app.measurement;

public final class EventDispatchTask implements Runnable {
    public final t4_2 owner;

    public final v_2 event;

    public final String name;

    public EventDispatchTask(t4_2 owner, v_2 event, String name) {
        this.owner = owner;
        this.event = event;
        this.name = name;
    }

    @Override
    public final void run() {
        t4_2 owner = this.owner;
        owner.a.e();
        owner.a.k(this.event, this.name);
    }
}
